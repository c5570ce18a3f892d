/*
 * Tests ProtoDiffMessage and its enum Type end to end: building and reading fields, writing bytes
 * that match a descriptor-driven DynamicMessage, parsing from arrays, ByteStrings, streams and
 * delimited streams, and handling packed runs, unknown fields and enum numbers, truncated input
 * and invalid UTF-8. Further tests cover merging, equality, reflection through descriptors and
 * TextFormat, nested builders and Java serialization. Most tests start from full(), which sets all
 * eighteen fields. Byte inputs are spelled with bytes(), where each tag is the field number times
 * eight plus the wire type.
 */
package com.lorviro.proto.util.diff;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.TextFormat;
import com.google.protobuf.UnknownFieldSet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class ProtoDiffMessageTest {

    /** Every field set, one nested message and repeated values of one and two zigzag bytes. */
    private static ProtoDiffMessage full() {
        // Each field gets a non-default value, so each one has presence and is written. uint32 and
        // uint64 get -1 to fill all their bits, and int64 gets 1 << 40 so that it needs a
        // multi-byte varint.
        return ProtoDiffMessage.newBuilder()
                .setDoubleValue(1.5D)
                .setFloatValue(-2.25F)
                .setInt32Value(-3)
                .setInt64Value(1L << 40)
                .setUint32Value(-1)
                .setUint64Value(-1L)
                .setSint32Value(-7)
                .setSint64Value(-8L)
                .setFixed32Value(9)
                .setFixed64Value(10L)
                .setSfixed32Value(-11)
                .setSfixed64Value(-12L)
                .setBoolValue(true)
                .setStringValue("h\u00e9llo")
                .setBytesValue(ByteString.copyFrom(new byte[] {0, 1, 2}))
                .setEnumValue(Type.C)
                .addRepeatedIntValues(1)
                .addRepeatedIntValues(-1)
                .addRepeatedIntValues(64)
                .addMessages(ProtoDiffMessage.newBuilder().setInt32Value(5).setEnumValue(Type.B))
                .build();
    }

    private static byte[] bytes(final int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // Narrowing keeps the low eight bits, so values from 128 to 255, such as 154 or 0xC3,
            // can be written as unsigned numbers and still land as the intended byte.
            result[i] = (byte) values[i];
        }
        return result;
    }

    @Test
    public void buildAndRead() {
        ProtoDiffMessage message = full();
        assertEquals(1.5D, message.getDoubleValue(), 0D);
        assertEquals(-2.25F, message.getFloatValue(), 0F);
        assertEquals(-3, message.getInt32Value());
        assertEquals(1L << 40, message.getInt64Value());
        // uint32 is held in a signed int, so the -1 set in full() reads back as -1; only its
        // unsigned view is 0xFFFFFFFF.
        assertEquals(0xFFFFFFFFL, Integer.toUnsignedLong(message.getUint32Value()));
        assertEquals(-1L, message.getUint64Value());
        assertEquals(-7, message.getSint32Value());
        assertEquals(-8L, message.getSint64Value());
        assertEquals(9, message.getFixed32Value());
        assertEquals(10L, message.getFixed64Value());
        assertEquals(-11, message.getSfixed32Value());
        assertEquals(-12L, message.getSfixed64Value());
        assertTrue(message.getBoolValue());
        assertEquals("h\u00e9llo", message.getStringValue());
        assertEquals(ByteString.copyFrom(new byte[] {0, 1, 2}), message.getBytesValue());
        assertEquals(Type.C, message.getEnumValue());
        assertEquals(Arrays.asList(1, -1, 64), message.getRepeatedIntValuesList());
        assertEquals(-1, message.getRepeatedIntValues(1));
        assertEquals(Type.B, message.getMessages(0).getEnumValue());
        assertTrue(message.hasDoubleValue() && message.hasEnumValue() && message.hasBytesValue());

        // An empty message has no presence for any field, yet its getters return defaults rather
        // than null: the empty string, and Type.A, the first enum constant.
        ProtoDiffMessage empty = ProtoDiffMessage.newBuilder().build();
        assertFalse(empty.hasDoubleValue() || empty.hasStringValue() || empty.hasEnumValue());
        assertEquals("", empty.getStringValue());
        assertEquals(Type.A, empty.getEnumValue());
        assertEquals(0, empty.getRepeatedIntValuesCount() + empty.getMessagesCount());

        ProtoDiffMessage.Builder builder = message.toBuilder().clearStringValue().clearEnumValue();
        assertFalse(builder.hasStringValue() || builder.hasEnumValue());
        assertEquals(Type.A, builder.getEnumValue());
        assertTrue(builder.hasInt32Value());
        // clone snapshots the builder, so the edits that follow change only the original; the copy
        // keeps -3 and its three repeated values.
        ProtoDiffMessage.Builder copy = builder.clone();
        builder.setInt32Value(100).addRepeatedIntValues(2);
        assertEquals(-3, copy.getInt32Value());
        assertEquals(3, copy.getRepeatedIntValuesCount());
        // clear() resets every field, so the result equals the shared default instance.
        assertEquals(ProtoDiffMessage.getDefaultInstance(), builder.clear().build());
        assertEquals(message, message.toBuilder().build());
    }

    @Test
    public void writeMatchesDescriptorDrivenWriter() throws Exception {
        // DynamicMessage serializes from the descriptor alone, so the same content built through
        // it gives reference bytes that the generated writer must reproduce exactly.
        Descriptors.Descriptor type = ProtoDiffMessage.getDescriptor();
        DynamicMessage nested = DynamicMessage.newBuilder(type)
                .setField(type.findFieldByName("int32Value"), 5)
                .setField(type.findFieldByName("enumValue"), Type.B.getValueDescriptor())
                .build();
        // The values follow the descriptor's field order, so values[i] goes to getFields().get(i).
        // The last entry is the enum value with number 3, looked up through the field's enum
        // descriptor.
        Object[] values = {1.5D, -2.25F, -3, 1L << 40, -1, -1L, -7, -8L, 9, 10L, -11, -12L, true,
                "h\u00e9llo", ByteString.copyFrom(new byte[] {0, 1, 2}),
                type.findFieldByName("enumValue").getEnumType().findValueByNumber(3)};
        DynamicMessage.Builder dynamic = DynamicMessage.newBuilder(type);
        for (int i = 0; i < values.length; i++) {
            dynamic.setField(type.getFields().get(i), values[i]);
        }
        for (int value : new int[] {1, -1, 64}) {
            dynamic.addRepeatedField(type.findFieldByName("repeatedIntValues"), value);
        }
        dynamic.addRepeatedField(type.findFieldByName("messages"), nested);
        byte[] expected = dynamic.build().toByteArray();

        ProtoDiffMessage message = full();
        assertArrayEquals(expected, message.toByteArray());
        // getSerializedSize must agree with the length that toByteArray actually writes.
        assertEquals(expected.length, message.getSerializedSize());

        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        message.writeTo(plain);
        assertArrayEquals(expected, plain.toByteArray());
        ByteArrayOutputStream delimited = new ByteArrayOutputStream();
        message.writeDelimitedTo(delimited);
        // Delimited output is a varint length followed by the message. bytes(expected.length)
        // writes that length as a single byte, which holds only while the message stays under 128
        // bytes.
        assertEquals(ByteString.copyFrom(bytes(expected.length)).concat(ByteString.copyFrom(expected)),
                ByteString.copyFrom(delimited.toByteArray()));
    }

    @Test
    public void readWhatWasWritten() throws Exception {
        ProtoDiffMessage message = full();
        byte[] data = message.toByteArray();
        // Every parse entry point must yield a message equal to the original.
        assertEquals(message, ProtoDiffMessage.parseFrom(data));
        assertEquals(message, ProtoDiffMessage.parseFrom(ByteString.copyFrom(data)));
        assertEquals(message, ProtoDiffMessage.parseFrom(new ByteArrayInputStream(data)));
        assertEquals(message, ProtoDiffMessage.parseFrom(CodedInputStream.newInstance(data)));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Two delimited messages share one stream. Each parseDelimitedFrom reads exactly one
        // length-prefixed message, and the third call, at end of stream, returns null instead of
        // throwing.
        message.writeDelimitedTo(out);
        ProtoDiffMessage second = ProtoDiffMessage.newBuilder().setInt32Value(2).build();
        second.writeDelimitedTo(out);
        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals(message, ProtoDiffMessage.parseDelimitedFrom(in));
        assertEquals(second, ProtoDiffMessage.parseDelimitedFrom(in));
        assertEquals(null, ProtoDiffMessage.parseDelimitedFrom(in));
    }

    @Test
    public void readAcceptsPackedRepeatedField() throws Exception {
        // Tag 154, length 4, zigzag 1, -1, 64; then an empty packed run and one unpacked value.
        byte[] data = bytes(154, 1, 4, 2, 1, 128, 1, 154, 1, 0, 152, 1, 6, 24, 7);
        ProtoDiffMessage message = ProtoDiffMessage.parseFrom(data);
        // Tag 154, 1 decodes as the varint 154, which is field 19 with wire type 2 (19 * 8 + 2).
        // Tag 152, 1 is the same field with wire type 0. The zigzag values 2, 1, 128 1 and 6
        // decode to 1, -1, 64 and 3, and packed and unpacked values are appended in arrival order.
        assertEquals(Arrays.asList(1, -1, 64, 3), message.getRepeatedIntValuesList());
        // 24, 7 is field 3 with wire type 0, giving int32Value 7 after the repeated runs.
        assertEquals(7, message.getInt32Value());
        // An empty packed run adds nothing and leaves an empty list, not an error.
        assertEquals(Collections.emptyList(),
                ProtoDiffMessage.parseFrom(bytes(154, 1, 0)).getRepeatedIntValuesList());
    }

    @Test
    public void readKeepsUnknownEnumNumbersAndFields() throws Exception {
        // Field 15, which the schema lacks, then field 17 with the number 9, which Type lacks.
        byte[] data = bytes(120, 42, 136, 1, 9);
        ProtoDiffMessage message = ProtoDiffMessage.parseFrom(data);
        // Tag 136, 1 is field 17 as a varint, but Type.valueOf(9) returns null. The parser
        // therefore stores the number among the unknown fields instead of setting enumValue, and
        // the getter falls back to Type.A.
        assertFalse(message.hasEnumValue());
        assertEquals(Type.A, message.getEnumValue());
        assertEquals(Collections.singletonList(9L),
                message.getUnknownFields().getField(17).getVarintList());
        assertEquals(Collections.singletonList(42L),
                message.getUnknownFields().getField(15).getVarintList());
        // Unknown fields are written back out, so the input bytes round-trip exactly, directly and
        // also through toBuilder.
        assertArrayEquals(data, message.toByteArray());
        assertEquals(data.length, message.getSerializedSize());
        assertArrayEquals(data, message.toBuilder().build().toByteArray());
    }

    @Test
    public void readFailureCarriesPartlyReadMessage() {
        // int32Value = 7, then a string of length 5 with only two bytes present.
        byte[] data = bytes(24, 7, 114, 5, 'a', 'b');
        // Tag 114 is field 14 with wire type 2, the string. Its length of 5 runs past the two
        // bytes that remain, so parsing must throw.
        try {
            ProtoDiffMessage.parseFrom(data);
            fail();
        } catch (InvalidProtocolBufferException e) {
            // The exception carries a message built from the fields read before the failure, here
            // int32Value 7 from 24, 7.
            ProtoDiffMessage partial = (ProtoDiffMessage) e.getUnfinishedMessage();
            assertNotNull(partial);
            assertEquals(7, partial.getInt32Value());
        }
    }

    @Test
    public void readKeepsInvalidUtf8StringBytes() throws Exception {
        // Field 14 holds three bytes: 'a', then 0xC3, a UTF-8 lead byte whose next byte, 0x28, is
        // not a continuation byte, so the content is not valid UTF-8.
        byte[] data = bytes(114, 3, 'a', 0xC3, 0x28);
        ProtoDiffMessage message = ProtoDiffMessage.parseFrom(data);
        assertTrue(message.hasStringValue());
        // The result is discarded. The call must not replace the stored bytes with a decoded form,
        // and the byte comparison after it checks that; the builder's getter below is checked the
        // same way.
        message.getStringValue();
        assertArrayEquals(data, message.toByteArray());
        ProtoDiffMessage.Builder builder = ProtoDiffMessage.newBuilder().mergeFrom(message);
        builder.getStringValue();
        assertArrayEquals(data, builder.build().toByteArray());
    }

    @Test
    public void mergeOverwritesAppendsAndKeepsUnknownFields() throws Exception {
        ProtoDiffMessage first = ProtoDiffMessage.newBuilder()
                .setInt32Value(1).setStringValue("a").addRepeatedIntValues(1)
                .addMessages(ProtoDiffMessage.newBuilder().setInt32Value(10)).build();
        ProtoDiffMessage second = ProtoDiffMessage.newBuilder().setInt32Value(2).setEnumValue(Type.B)
                .addRepeatedIntValues(2).addMessages(ProtoDiffMessage.getDefaultInstance())
                .setUnknownFields(UnknownFieldSet.newBuilder().mergeVarintField(15, 42).build())
                .build();
        // Merging overwrites the singular fields set in second (int32Value 2, enumValue B) and
        // keeps those only first set (stringValue "a"). It also appends repeated values and
        // messages and carries over second's unknown field 15.
        ProtoDiffMessage merged = first.toBuilder().mergeFrom(second).build();
        assertEquals(2, merged.getInt32Value());
        assertEquals("a", merged.getStringValue());
        assertEquals(Type.B, merged.getEnumValue());
        assertEquals(Arrays.asList(1, 2), merged.getRepeatedIntValuesList());
        assertEquals(2, merged.getMessagesCount());
        assertTrue(merged.getUnknownFields().hasField(15));
        // Merging from second's bytes must give the same result as merging from the message
        // object.
        assertEquals(merged, first.toBuilder().mergeFrom(second.toByteArray()).build());
        // first stays unchanged, since toBuilder works on a separate builder.
        assertEquals(Arrays.asList(1), first.getRepeatedIntValuesList());

        ProtoDiffMessage.Builder builder = ProtoDiffMessage.newBuilder().setBoolValue(true);
        try {
            // This is the same truncated input as in the parse failure test. The builder keeps the
            // int32Value 7 read before the error, along with its earlier boolValue.
            builder.mergeFrom(bytes(24, 7, 114, 5, 'a', 'b'));
            fail();
        } catch (InvalidProtocolBufferException e) {
            assertEquals(7, builder.getInt32Value());
            assertTrue(builder.getBoolValue());
        }
    }

    @Test
    public void equalsAndHashCode() throws Exception {
        ProtoDiffMessage message = full();
        // A message parsed from full()'s bytes must match it in both equals and hashCode.
        ProtoDiffMessage same = ProtoDiffMessage.parseFrom(message.toByteArray());
        assertEquals(message, same);
        assertEquals(message.hashCode(), same.hashCode());

        ProtoDiffMessage unset = ProtoDiffMessage.getDefaultInstance();
        // Presence takes part in equality: an explicitly set zero differs from an unset field, in
        // both directions.
        ProtoDiffMessage zero = ProtoDiffMessage.newBuilder().setInt32Value(0).build();
        assertNotEquals(unset, zero);
        assertNotEquals(zero, unset);

        // The asserts require NaN to equal NaN with the same hash, while 0 and -0 are unequal, for
        // both double and float, which matches comparing values by bit pattern rather than with
        // ==.
        ProtoDiffMessage nan = ProtoDiffMessage.newBuilder().setDoubleValue(Double.NaN).build();
        assertEquals(nan, ProtoDiffMessage.newBuilder().setDoubleValue(Double.NaN).build());
        assertEquals(nan.hashCode(),
                ProtoDiffMessage.newBuilder().setDoubleValue(Double.NaN).build().hashCode());
        assertNotEquals(ProtoDiffMessage.newBuilder().setDoubleValue(0D).build(),
                ProtoDiffMessage.newBuilder().setDoubleValue(-0D).build());
        assertNotEquals(ProtoDiffMessage.newBuilder().setFloatValue(0F).build(),
                ProtoDiffMessage.newBuilder().setFloatValue(-0F).build());

        // A lone unknown field is enough to make a message differ from the default instance.
        assertNotEquals(unset, ProtoDiffMessage.parseFrom(bytes(120, 42)));
        assertNotEquals(ProtoDiffMessage.newBuilder().addRepeatedIntValues(1).build(),
                ProtoDiffMessage.newBuilder().addRepeatedIntValues(2).build());
    }

    @Test
    public void reflection() throws Exception {
        Descriptors.Descriptor type = ProtoDiffMessage.getDescriptor();
        // ProtoDiffMessage is the first message type of the file descriptor, just as Type is its
        // first enum type.
        assertSame(type, ProtoDiffSpec.getDescriptor().getMessageTypes().get(0));
        // Eighteen fields: sixteen singular ones plus repeatedIntValues and messages.
        assertEquals(18, type.getFields().size());
        assertSame(Type.getDescriptor(), type.findFieldByNumber(17).getEnumType());
        for (Type value : Type.values()) {
            // Each constant's number is its ordinal plus one (A 1, B 2, C 3), and its descriptor
            // name equals its Java name.
            assertEquals(value.ordinal() + 1, value.getValueDescriptor().getNumber());
            assertEquals(value.name(), value.getValueDescriptor().getName());
            assertSame(value, Type.valueOf(value.getNumber()));
        }
        // A number with no constant gives null rather than an exception.
        assertEquals(null, Type.valueOf(4));

        ProtoDiffMessage message = full();
        // full() sets all eighteen fields, so getAllFields lists every one of them.
        assertEquals(18, message.getAllFields().size());
        assertEquals(-3, message.getField(type.findFieldByName("int32Value")));
        assertEquals(Type.C.getValueDescriptor(), message.getField(type.findFieldByNumber(17)));
        ProtoDiffMessage.Builder builder = ProtoDiffMessage.newBuilder();
        // The reflective setters take an EnumValueDescriptor for the enum field and a whole
        // message for messages, and they must reach the same storage that the typed getters read.
        builder.setField(type.findFieldByNumber(17), Type.B.getValueDescriptor());
        builder.setField(type.findFieldByName("stringValue"), "x");
        builder.addRepeatedField(type.findFieldByName("messages"), message);
        assertEquals(Type.B, builder.getEnumValue());
        assertEquals("x", builder.getStringValue());
        assertEquals(message, builder.getMessages(0));

        ProtoDiffMessage.Builder parsed = ProtoDiffMessage.newBuilder();
        // The text printed by toString must parse back through TextFormat into an equal message.
        TextFormat.merge(message.toString(), parsed);
        assertEquals(message, parsed.build());
    }

    @Test
    public void nestedBuilderEditsOnlyTheBuilder() {
        ProtoDiffMessage message = full();
        ProtoDiffMessage.Builder builder = message.toBuilder();
        // The nested builders returned by getMessagesBuilder and addMessagesBuilder edit the outer
        // builder's list in place.
        builder.getMessagesBuilder(0).setInt32Value(99);
        builder.addMessagesBuilder().setEnumValue(Type.C);
        assertEquals(2, builder.getMessagesBuilderList().size());
        ProtoDiffMessage edited = builder.build();
        assertEquals(99, edited.getMessages(0).getInt32Value());
        assertEquals(Type.C, edited.getMessages(1).getEnumValue());
        // The original message is untouched by the builder's edits.
        assertEquals(5, message.getMessages(0).getInt32Value());
        assertEquals(1, message.getMessagesCount());
        // Edits made after build() do not reach the message already built, which keeps 99.
        builder.getMessagesBuilder(0).setInt32Value(100);
        assertEquals(99, edited.getMessages(0).getInt32Value());
    }

    @Test
    public void javaSerialization() throws Exception {
        ProtoDiffMessage message = full();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The message goes through Java object serialization and must come back equal.
        try (ObjectOutputStream objects = new ObjectOutputStream(out)) {
            objects.writeObject(message);
        }
        try (ObjectInputStream objects = new ObjectInputStream(
                new ByteArrayInputStream(out.toByteArray()))) {
            assertEquals(message, objects.readObject());
        }
    }
}
