/*
 * Builds a ProtoDiffMessage with scalar, enum, repeated and nested fields set, serializes it to
 * bytes, parses those bytes back and prints the parsed message.
 */
import com.google.protobuf.ByteString;
import com.lorviro.proto.util.diff.ProtoDiffMessage;
import com.lorviro.proto.util.diff.Type;

/**
 * Builds a message, writes it to bytes, parses the bytes back and prints what came back.
 */
public class RoundTrip {

    public static void main(final String[] args) throws Exception {
        ProtoDiffMessage built = ProtoDiffMessage.newBuilder()
                .setInt32Value(42)
                .setDoubleValue(3.25D)
                .setStringValue("hello")
                .setBytesValue(ByteString.copyFromUtf8("raw"))
                .setEnumValue(Type.B)
                .addRepeatedIntValues(1)
                .addRepeatedIntValues(-1)
                .addMessages(ProtoDiffMessage.newBuilder().setBoolValue(true).setEnumValue(Type.C))
                .build();
        byte[] data = built.toByteArray();
        ProtoDiffMessage parsed = ProtoDiffMessage.parseFrom(data);
        System.out.println(parsed);
        // Message equality compares field values, so this prints true when every set field
        // survived the round trip through bytes.
        System.out.println("bytes: " + data.length + ", equal: " + parsed.equals(built));
    }
}
