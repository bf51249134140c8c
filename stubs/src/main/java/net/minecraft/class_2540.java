// Stand-in for Minecraft 1.14's class_2540 (PacketByteBuf): bytes written with VarInts, read back
// from the start.
package net.minecraft;

import java.io.ByteArrayOutputStream;

public class class_2540 {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private byte[] readable;
    private int readIndex;

    public class_2540 method_10804(int value) {
        while ((value & ~0x7F) != 0) {
            written.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        written.write(value);
        return this;
    }

    public int method_10816() {
        if (readable == null) {
            // The bytes are taken once, at the first read, so values written after that cannot be
            // read, unlike Minecraft's buffer.
            readable = written.toByteArray();
        }
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            byte next = readable[readIndex++];
            value |= (next & 0x7F) << shift;
            if ((next & 0x80) == 0) {
                return value;
            }
        }
    }

    public class_2540 method_10807(class_2338 pos) {
        return method_10804(pos.method_10263()).method_10804(pos.method_10264()).method_10804(pos.method_10260());
    }

    public class_2338 method_10811() {
        return new class_2338(method_10816(), method_10816(), method_10816());
    }
}
