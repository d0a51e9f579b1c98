/*
 * Record with three tagged fields: a required byte type at tag 0, a required string message at tag
 * 1 and an optional byte array at tag 2. readFrom and writeTo must keep the same tags and order
 * for a payload to round-trip.
 */
package app.core;

public final class RewardPayload extends BaseRecord implements Cloneable {
   public static byte[] defaultBytes;
   public byte type = 0;
   public String message = "";
   public byte[] data = null;

   public RewardPayload() {
   }

   public RewardPayload(byte _type, String _message, byte[] _data) {
      this.type = _type;
      this.message = _message;
      this.data = _data;
   }

   @Override
   public final void readFrom(ReadStream jj_is) {
      // The current value of type is passed in as the default for this read.
      this.type = jj_is.readByte(this.type, 0, true);
      this.message = jj_is.readString(1, true);
      if (defaultBytes == null) {
         defaultBytes = new byte[1];
         defaultBytes[0] = (byte)0;
      }

      this.data = jj_is.readBytes(2, false);
   }

   @Override
   public final void writeTo(WriteStream jj_os) {
      jj_os.writeByte(this.type, 0);
      jj_os.writeString(this.message, 1);
      // The data field is optional and only written when present
      if (this.data != null) {
         jj_os.writeBytes(this.data, 2);
      }

   }

   @Override
   public final void display(StringBuilder _os, int _level) {
   }
}
