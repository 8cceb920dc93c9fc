package app.text;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Texts shown on the fund and bank cards. */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** An account number masked to its last four digits; other values as given. */
    public static CharSequence format(String value) {
        if (value == null) {
            return "";
        }
        if (value.length() > 4 && value.chars().allMatch(Character::isDigit)) {
            return "XXXXXX" + value.substring(value.length() - 4);
        }
        return value;
    }

    /**
     * An ISO-8601 time (fraction of a second and zone optional) as local dd/MM/yyyy hh:mm:ss a;
     * a time without a zone is taken as local, text that is no such time is shown as it is.
     */
    public static String dateTime(String iso) {
        if (iso == null) {
            return "";
        }
        String plain = iso.replaceFirst("(T\\d\\d:\\d\\d:\\d\\d)\\.\\d+", "$1");
        boolean zoned = plain.endsWith("Z") || plain.matches(".*T.*[+-]\\d\\d(:?\\d\\d)?$");
        try {
            Date date = new SimpleDateFormat(zoned ? "yyyy-MM-dd'T'HH:mm:ssXXX" : "yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(plain);
            return new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return iso;
        }
    }
}
