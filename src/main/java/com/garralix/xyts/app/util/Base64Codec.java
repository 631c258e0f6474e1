/*
 * Turns a byte array into Base64 text as ASCII bytes, with '=' padding and optional line breaks.
 * The static lookup tables are filled once when the class loads. encodeInternal then turns each
 * whole three-byte group into four output characters and encodes the one or two leftover bytes
 * with padding. When asked, it also inserts the two-byte separator after every 76 output
 * characters and once more after a final short line; encode is the variant without line breaks.
 */
package com.garralix.xyts.app.util;

public class Base64Codec {
    static final byte[] lineSeparator = "\r\n".getBytes();
    private static byte[] decodeTable = new byte[255];
    /**
     * Maps each six-bit value 0–63 to its output character, and every index used during encoding
     * is masked into that range first.
     */
    private static byte[] encodeTable = new byte[64];

    static {
        int i;
        for (i = 0; i < 255; i++) {
            decodeTable[i] = (byte) -1;
        }
        for (i = 90; i >= 65; i--) {
            decodeTable[i] = (byte) (i - 65);
        }
        for (i = 122; i >= 97; i--) {
            decodeTable[i] = (byte) ((i - 97) + 26);
        }
        for (i = 57; i >= 48; i--) {
            decodeTable[i] = (byte) ((i - 48) + 52);
        }
        decodeTable[43] = (byte) 62;
        decodeTable[47] = (byte) 63;
        for (i = 0; i <= 25; i++) {
            encodeTable[i] = (byte) (i + 65);
        }
        i = 0;
        int i2 = 26;
        while (i2 <= 51) {
            encodeTable[i2] = (byte) (i + 97);
            i2++;
            i++;
        }
        i = 0;
        i2 = 52;
        while (i2 <= 61) {
            encodeTable[i2] = (byte) (i + 48);
            i2++;
            i++;
        }
        encodeTable[62] = (byte) 43;
        encodeTable[63] = (byte) 47;
    }

    public static byte[] encode(byte[] binaryData) {
        return encodeInternal(binaryData, false);
    }

    public static byte[] encodeInternal(byte[] binaryData, boolean break_lines) {
        int byteWorkArea;
        // Output length is four characters per started three-byte group: 5 bytes give 40 bits, one
        // full triplet with 16 bits left, so 8 characters.
        int lengthDataBits = binaryData.length * 8;
        int fewerThan24bits = lengthDataBits % 24;
        int numberTriplets = lengthDataBits / 24;
        int encodedDataLength;
        if (fewerThan24bits != 0) {
            encodedDataLength = (numberTriplets + 1) * 4;
        } else {
            encodedDataLength = numberTriplets * 4;
        }
        int numberOfLines;
        if (break_lines) {
            if (lineSeparator.length == 0) {
                numberOfLines = 0;
            } else {
                // Room for one separator is reserved for each started 76-character line, so 80
                // characters reserve 2 lines and 4 extra bytes.
                numberOfLines = (int) Math.ceil(encodedDataLength / 76.0f);
            }
            encodedDataLength += lineSeparator.length * numberOfLines;
        } else {
            numberOfLines = 0;
        }
        byte[] buffer = new byte[encodedDataLength];
        int dataIndex = 0;
        int encodedIndex = 0;
        int linesWritten = 0;
        // Position where the next separator goes; 76 is a multiple of 4, so encodedIndex lands on
        // it exactly.
        int pendingNL = 76;
        for (; dataIndex < numberTriplets; dataIndex++) {
            int y = dataIndex * 3;
            byte d1 = binaryData[y];
            byte d2 = binaryData[y + 1];
            byte d3 = binaryData[y + 2];
            byte val1 = (byte) (d2 & 15);
            byte val2 = (byte) (d1 & 3);
            // Java bytes are signed and >> copies the sign bit, so for a negative byte the
            // shifted-in bits are cleared with XOR: for 0xFF, -1 >> 2 stays -1, and XOR 192 leaves
            // 63 after the byte cast.
            if ((d1 & -128) != 0) {
                byteWorkArea = (d1 >> 2) ^ 192;
            } else {
                byteWorkArea = d1 >> 2;
            }
            byte val3 = (byte) byteWorkArea;
            if ((d2 & -128) != 0) {
                byteWorkArea = (d2 >> 4) ^ 240;
            } else {
                byteWorkArea = d2 >> 4;
            }
            byte val4 = (byte) byteWorkArea;
            if ((d3 & -128) != 0) {
                byteWorkArea = (d3 >> 6) ^ 252;
            } else {
                byteWorkArea = d3 >> 6;
            }
            byte val5 = (byte) byteWorkArea;
            buffer[encodedIndex] = encodeTable[val3];
            // Joins the low two bits of the first byte with the high four bits of the second into
            // one six-bit index.
            buffer[encodedIndex + 1] = encodeTable[(val2 << 4) | val4];
            buffer[encodedIndex + 2] = encodeTable[(val1 << 2) | val5];
            buffer[encodedIndex + 3] = encodeTable[d3 & 63];
            encodedIndex += 4;
            if (break_lines && encodedIndex == pendingNL) {
                System.arraycopy(lineSeparator, 0, buffer, encodedIndex, lineSeparator.length);
                linesWritten++;
                // Separators already written count toward the next threshold, so after the first
                // line it is 2 + 2·76 = 154.
                pendingNL = (lineSeparator.length * linesWritten) + ((linesWritten + 1) * 76);
                encodedIndex += lineSeparator.length;
            }
        }
        int tailIndex = dataIndex * 3;
        // One leftover byte yields two characters plus two '=', and two leftover bytes yield three
        // characters plus one '='.
        if (fewerThan24bits == 8) {
            byte d1 = binaryData[tailIndex];
            byte val2 = (byte) (d1 & 3);
            if ((d1 & -128) != 0) {
                byteWorkArea = (d1 >> 2) ^ 192;
            } else {
                byteWorkArea = d1 >> 2;
            }
            byte val3 = (byte) byteWorkArea;
            buffer[encodedIndex] = encodeTable[val3];
            buffer[encodedIndex + 1] = encodeTable[val2 << 4];
            buffer[encodedIndex + 2] = '=';
            encodedIndex += 3;
            buffer[encodedIndex] = '=';
        } else if (fewerThan24bits == 16) {
            byte d2 = binaryData[tailIndex];
            byte d3 = binaryData[tailIndex + 1];
            byte val1 = (byte) (d3 & 15);
            byte val2 = (byte) (d2 & 3);
            if ((d2 & -128) != 0) {
                byteWorkArea = (d2 >> 2) ^ 192;
            } else {
                byteWorkArea = d2 >> 2;
            }
            byte val3 = (byte) byteWorkArea;
            if ((d3 & -128) != 0) {
                byteWorkArea = (d3 >> 4) ^ 240;
            } else {
                byteWorkArea = d3 >> 4;
            }
            byte val4 = (byte) byteWorkArea;
            buffer[encodedIndex] = encodeTable[val3];
            buffer[encodedIndex + 1] = encodeTable[val4 | (val2 << 4)];
            buffer[encodedIndex + 2] = encodeTable[val1 << 2];
            encodedIndex += 3;
            buffer[encodedIndex] = '=';
        }
        if (break_lines && linesWritten < numberOfLines) {
            // A final shorter line still ends with a separator in the last reserved slot, so 3
            // input bytes with breaks give 4 characters and then the separator, 6 bytes in all.
            System.arraycopy(lineSeparator, 0, buffer, encodedDataLength - lineSeparator.length, lineSeparator.length);
        }
        return buffer;
    }
}
