/*
 * Processes 16-bit little-endian PCM byte buffers by shrinking or scaling sample amplitude, and
 * writes a 7-byte ADTS header into a packet's first bytes.
 */
package com.cyrotia;

public class VoiceUtil {
    public VoiceUtil() {
    }

    public static byte[] noise(byte[] bytes, int len) {
        byte[] ret = new byte[len];
        int lenHalf = len / 2;

        for (int i = 0; i < lenHalf; ++i) {
            int index = i * 2;
            short tgt = (short) (bytes[index] & 255 | (bytes[index + 1] & 255) << 8);
            // The shift divides by 4, rounding down, so -3 becomes -1.
            tgt = (short) (tgt >> 2);
            ret[index] = (byte) tgt;
            ret[index + 1] = (byte) (tgt >> 8);
        }

        return ret;
    }

    public static byte[] increasePCM(byte[] bufferByte, int scale) {
        if (scale == 1) {
            return bufferByte;
        } else {
            for (int i = 0; i < bufferByte.length / 2; ++i) {
                short tgt = (short) (bufferByte[i * 2] & 255 | (bufferByte[i * 2 + 1] & 255) << 8);
                int res = tgt * scale;
                // Clamping keeps 20000 scaled by 2 at 32767 instead of wrapping. The input array
                // itself is changed and returned.
                res = Math.max(-32768, Math.min(32767, res));
                bufferByte[i * 2] = (byte) res;
                bufferByte[i * 2 + 1] = (byte) (res >> 8);
            }

            return bufferByte;
        }
    }

    public static void addADTStoPacket(byte[] packet, int packetLen) {
        packet[0] = -1;
        packet[1] = -7;
        packet[2] = 80;
        // packetLen spans three bytes: bits 11 and up go here, the next 8 go in byte 4, and the
        // low 3 sit atop byte 5. For 1000 this gives 128, 125 and 31.
        packet[3] = (byte) ((packetLen >> 11) + 128);
        packet[4] = (byte) ((packetLen & 2047) >> 3);
        packet[5] = (byte) (((packetLen & 7) << 5) + 31);
        packet[6] = -4;
    }
}
