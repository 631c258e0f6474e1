/*
 * Stand-in for the camera and the QR-code decoder behind InviteCodeScanActivity (a device, which
 * this host has not got): a scan reads the text held here. A test sets it with setText.
 */
package device;

public final class QrCodeDecoder {
    private static String text;

    private QrCodeDecoder() {
    }

    /** The text of the code the next scan sees; null means no code in view. */
    public static void setText(String value) {
        text = value;
    }

    /** The text of the code in view, or null when there is none. */
    public static String decode() {
        return text;
    }
}
