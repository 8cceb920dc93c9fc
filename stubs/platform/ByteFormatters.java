// Stand-in for a hidden-string carrier (the byte format; not decoded): formats one byte with a
// format supplied at run time and fails when none is.
package platform;

import kotlin.jvm.functions.Function1;

public enum ByteFormatters implements Function1<Byte, CharSequence> {
    BYTE_FORMAT;

    public volatile String format;

    @Override
    public CharSequence invoke(Byte b) {
        if (format == null) {
            throw new IllegalStateException("ByteFormatters." + name() + " is not available");
        }
        return String.format(format, b);
    }
}
