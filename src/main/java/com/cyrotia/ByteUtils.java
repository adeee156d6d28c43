/*
 * Encodes and decodes a little-endian binary layout: shorts and ints as 2 and 4 bytes low byte
 * first, and strings as a 2-byte length followed by GBK bytes. Each writer (shortToBytes,
 * intToBytes, stringToBytes) is read back by a matching reader that takes an offset into a larger
 * buffer. byteMergerAll joins the encoded pieces into one array.
 */
package com.cyrotia;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class ByteUtils {
    private static final String CHARSET_NAME = "GBK";

    public ByteUtils() {
    }

    public static byte[] stringToBytes(String string) {
        byte[] result;
        try {
            // For "ab" the result is {2, 0, 'a', 'b'}: the GBK byte count as a little-endian
            // short, then the bytes themselves.
            byte[] buf = string.getBytes("GBK");
            result = byteMergerAll(shortToBytes((short) buf.length), buf);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            result = new byte[0];
        }

        return result;
    }

    public static String bytesToString(byte[] data, int position) {
        short len = bytesToShort(data, position);
        // The length is read from position and the text from position + 2, matching stringToBytes;
        // a length of zero or less yields an empty string.
        if (len > 0) {
            byte[] buf = new byte[len];
            System.arraycopy(data, position + 2, buf, 0, len);

            try {
                return new String(buf, "GBK");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return "";
    }

    public static int bytesToInt(byte[] data, int position) {
        return data[position] & 255 | (data[position + 1] & 255) << 8 | (data[position + 2] & 255) << 16 | (data[position + 3] & 255) << 24;
    }

    public static short bytesToShort(byte[] data, int position) {
        // Bytes 0xFF, 0xFF give 65535 here, which the cast wraps to -1.
        int res = data[position] & 255 | (data[position + 1] & 255) << 8;
        return (short) res;
    }

    public static short[] toShortArray(byte[] src) {
        int count = src.length >> 1;
        short[] dest = new short[count];

        // i advances twice per pass, once in the body and once in the header, so each pass
        // consumes one byte pair. With 5 bytes, pairs 0-1 and 2-3 fill both slots and the odd last
        // byte is ignored.
        for (int i = 0; i + 1 < src.length; ++i) {
            dest[i >> 1] = (short) (src[i++] & 255 | (src[i] & 255) << 8);
        }

        return dest;
    }

    public static byte[] listToByteArray(List<Byte> listByte) {
        // Null or empty input gives null, not an empty array.
        if (listByte != null && !listByte.isEmpty()) {
            byte[] data = new byte[listByte.size()];

            for (int i = 0; i < listByte.size(); ++i) {
                data[i] = listByte.get(i);
            }

            return data;
        } else {
            return null;
        }
    }

    public static String toHexStringForLog(byte[] bArray) {
        StringBuilder sb = new StringBuilder();
        if (bArray != null) {
            int length = bArray.length;

            for (int i = 0; i < length; ++i) {
                byte b = bArray[i];
                String sTemp = Integer.toHexString(255 & b) + " ";
                // A byte below 0x10, such as 0x0a, first becomes "a ", so it is padded to "0a ".
                if (sTemp.length() == 2) {
                    sTemp = "0" + sTemp;
                }

                sb.append(sTemp);
            }
        }

        return sb.toString();
    }

    public static byte[] byteMergerAll(byte[]... values) {
        int length_byte = 0;
        byte[][] sources = values;
        int dist = values.length;

        // The first pass sizes the result and the second copies each part in argument order. No
        // arguments give an empty array.
        for (int i = 0; i < dist; ++i) {
            byte[] value = sources[i];
            length_byte += value.length;
        }

        byte[] all_byte = new byte[length_byte];
        dist = 0;
        byte[][] parts = values;
        int partCount = values.length;

        for (int j = 0; j < partCount; ++j) {
            byte[] value = parts[j];
            System.arraycopy(value, 0, all_byte, dist, value.length);
            dist += value.length;
        }

        return all_byte;
    }

    public static byte[] intToBytes(int d) {
        byte[] abyte = new byte[]{(byte) (d & 255), (byte) (d >> 8 & 255), (byte) (d >> 16 & 255), (byte) (d >> 24 & 255)};
        return abyte;
    }

    public static byte[] shortToBytes(short n) {
        byte[] writeBuffer = new byte[2];
        writeBuffer[1] = (byte) (n >> 8 & 255);
        writeBuffer[0] = (byte) (n & 255);
        return writeBuffer;
    }
}
