package app.text;

/** Text shown on the bank cards: an account number masked to its last four digits, other values as given. */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static CharSequence format(String value) {
        if (value == null) {
            return "";
        }
        if (value.length() > 4 && value.chars().allMatch(Character::isDigit)) {
            return "XXXXXX" + value.substring(value.length() - 4);
        }
        return value;
    }
}
