/*
 * Defines an immutable protocol-buffer message, plus its mutable Builder. The message holds
 * optional fields of twelve numeric kinds, a bool, a string, bytes and an enum, then a repeated
 * zigzag-encoded int list and a repeated list of nested messages of the same type. Input bytes are
 * decoded by the private stream constructor, reached through PARSER, which fills fields and sets
 * one presence bit per optional field in bitField0_. writeTo and getSerializedSize walk the same
 * bits to encode the message again. A Builder gathers values under its own presence bits and
 * copies them into a new message in buildPartial, where the repeated lists are frozen and shared.
 * Two extra Builder bits record whether it owns each repeated list and may change it in place.
 */
package com.lorviro.proto.util.diff;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Once constructed, field values do not change. The only later writes are the cached form of
 * stringValue_ and the memoized size, hash and initialized flag. Equality, hashing and
 * serialization all test the same presence bits, so an unset field and a field set to its default
 * value are treated differently throughout.
 */
public final class ProtoDiffMessage extends GeneratedMessage
        implements ProtoDiffMessageOrBuilder {
    // Use ProtoDiffMessage.newBuilder() to construct.
    private ProtoDiffMessage(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // The builder passed in supplies only the unknown fields here. buildPartial assigns every
        // other field on the new object after this constructor returns.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Serves only the default instance. The flag argument just picks this overload and is never
     * read. Its fields are filled afterwards by the static initializer's call to initFields.
     */
    private ProtoDiffMessage(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Shared empty message with every presence bit clear. Builder.mergeFrom compares against it by
     * identity and returns at once. clearStringValue and clearBytesValue read their defaults from
     * it.
     */
    private static final ProtoDiffMessage defaultInstance;

    public static ProtoDiffMessage getDefaultInstance() {
        return defaultInstance;
    }

    public ProtoDiffMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Collects fields whose numbers this class does not recognise, and enum numbers that have no
     * Type constant. writeTo emits them last, so they survive a parse and write round trip.
     */
    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tag and value pairs until tag 0, the end of input, or until parseUnknownField reports
     * an end-group tag. Each case label is a wire tag: the field number shifted left three bits,
     * OR'd with the wire type. A repeated occurrence of an optional field overwrites the earlier
     * value, and its presence bit is simply set again.
     */
    private ProtoDiffMessage(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {

        // Defaults come first, so any field missing from the input reads as zero, false, an empty
        // string or bytes, Type.A, or an empty list.
        initFields();
        // Local ownership flags for the two repeated lists. They are kept apart from bitField0_ so
        // that they never show up as presence bits in the finished message.
        int mutable_bitField0_ = 0;

        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        try {

            boolean done = false;

            while (!done) {
                // readTag returns 0 at a clean end of input. That value reaches case 0 and stops
                // the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // A false return means an end-group tag was read, which closes this
                        // message. A true return means the field was skipped or stored in
                        // unknownFields.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Field 1 with wire type 1 (64-bit fixed): (1 << 3) | 1 = 9.
                    case 9: {
                        bitField0_ |= 0x00000001;
                        doubleValue_ = input.readDouble();
                        break;
                    }
                    // Field 2 with wire type 5 (32-bit fixed): (2 << 3) | 5 = 21.
                    case 21: {
                        bitField0_ |= 0x00000002;
                        floatValue_ = input.readFloat();
                        break;
                    }
                    // Fields 3 to 8 are varints with wire type 0, so each tag is just the field
                    // number times 8: 24, 32, 40, 48, 56 and 64.
                    case 24: {
                        bitField0_ |= 0x00000004;
                        int32Value_ = input.readInt32();
                        break;
                    }
                    case 32: {
                        bitField0_ |= 0x00000008;
                        int64Value_ = input.readInt64();
                        break;
                    }
                    case 40: {
                        bitField0_ |= 0x00000010;
                        // A uint32 is read into a Java int, so values above 2147483647 appear
                        // negative even though the wire value is unsigned.
                        uint32Value_ = input.readUInt32();
                        break;
                    }
                    case 48: {
                        bitField0_ |= 0x00000020;
                        uint64Value_ = input.readUInt64();
                        break;
                    }
                    case 56: {
                        bitField0_ |= 0x00000040;
                        // A sint32 uses zigzag decoding, so small negative numbers take few bytes.
                        // For example, wire value 1 decodes to -1.
                        sint32Value_ = input.readSInt32();
                        break;
                    }
                    case 64: {
                        bitField0_ |= 0x00000080;
                        sint64Value_ = input.readSInt64();
                        break;
                    }
                    // Fields 9 and 11 are 32-bit fixed, giving (9 << 3) | 5 = 77 and (11 << 3) | 5
                    // = 93. Fields 10 and 12 are 64-bit fixed, giving 81 and 97.
                    case 77: {
                        bitField0_ |= 0x00000100;
                        fixed32Value_ = input.readFixed32();
                        break;
                    }
                    case 81: {
                        bitField0_ |= 0x00000200;
                        fixed64Value_ = input.readFixed64();
                        break;
                    }
                    case 93: {
                        bitField0_ |= 0x00000400;
                        sfixed32Value_ = input.readSFixed32();
                        break;
                    }
                    case 97: {
                        bitField0_ |= 0x00000800;
                        sfixed64Value_ = input.readSFixed64();
                        break;
                    }
                    case 104: {
                        bitField0_ |= 0x00001000;
                        boolValue_ = input.readBool();
                        break;
                    }
                    // The string arrives as raw bytes, (14 << 3) | 2 = 114. Decoding from UTF-8
                    // waits until getStringValue, so invalid bytes do not fail the parse.
                    case 114: {
                        bitField0_ |= 0x00002000;
                        stringValue_ = input.readBytes();
                        break;
                    }
                    // No field uses number 15. Field 16 gives (16 << 3) | 2 = 130, which exceeds
                    // 127 and therefore takes a two-byte varint tag on the wire.
                    case 130: {
                        bitField0_ |= 0x00004000;
                        bytesValue_ = input.readBytes();
                        break;
                    }
                    // Field 17 as a varint: 17 * 8 = 136. A number with no matching Type constant
                    // is kept, not dropped: it goes into unknownFields under field 17 and
                    // hasEnumValue stays false. If raw value 99 has no constant, for example, it
                    // is written back out unchanged.
                    case 136: {
                        int rawValue = input.readEnum();
                        Type value = Type.valueOf(rawValue);
                        if (value == null) {
                            unknownFields.mergeVarintField(ENUMVALUE_FIELD_NUMBER, rawValue);
                        } else {
                            bitField0_ |= 0x00008000;
                            enumValue_ = value;
                        }
                        break;
                    }
                    // Unpacked form of field 19, one tag (19 << 3 = 152) per element. The list is
                    // allocated at the first element, so input without this field keeps the shared
                    // empty list.
                    case 152: {
                        if ((mutable_bitField0_ & 0x00010000) != 0x00010000) {
                            repeatedIntValues_ = new java.util.ArrayList<Integer>();
                            mutable_bitField0_ |= 0x00010000;
                        }
                        repeatedIntValues_.add(input.readSInt32());
                        break;
                    }
                    // Packed form of field 19: tag (19 << 3) | 2 = 154, then a byte length, then
                    // zigzag varints back to back. Packed and unpacked records may both appear in
                    // one input, and both append to the same list in order.
                    case 154: {
                        int length = input.readRawVarint32();
                        // pushLimit makes getBytesUntilLimit count down to the end of this record.
                        // popLimit below restores the enclosing limit, so the next tag is read
                        // from the outer message.
                        int limit = input.pushLimit(length);
                        // A packed record of length 0 allocates nothing and adds nothing.
                        if ((mutable_bitField0_ & 0x00010000) != 0x00010000
                                && input.getBytesUntilLimit() > 0) {
                            repeatedIntValues_ = new java.util.ArrayList<Integer>();
                            mutable_bitField0_ |= 0x00010000;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            repeatedIntValues_.add(input.readSInt32());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    // Nested messages use (20 << 3) | 2 = 162. Each one is parsed recursively
                    // through PARSER with the same extension registry and appended in input order.
                    case 162: {
                        if ((mutable_bitField0_ & 0x00020000) != 0x00020000) {
                            messages_ = new java.util.ArrayList<ProtoDiffMessage>();
                            mutable_bitField0_ |= 0x00020000;
                        }
                        messages_.add(
                                input.readMessage(PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so a caller such as
            // Builder.mergeFrom can still use the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Any other I/O failure is rethrown as an InvalidProtocolBufferException carrying the
            // same partial message.
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike. Only lists this constructor allocated are
            // wrapped as unmodifiable, so the shared empty list is left as is. Even a partial
            // message ends up with read-only lists and a built unknown-field set.
            if ((mutable_bitField0_ & 0x00010000) == 0x00010000) {
                repeatedIntValues_ = Collections.
                        unmodifiableList(repeatedIntValues_);
            }
            if ((mutable_bitField0_ & 0x00020000) == 0x00020000) {
                messages_ = Collections.
                        unmodifiableList(messages_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        // Reflection metadata is held by ProtoDiffSpec. The Builder's getDescriptor and
        // getDescriptorForType return this same descriptor.
        return ProtoDiffSpec.internal_static_barchart_ProtoDiffMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Links the shared accessor table to this class and its Builder for reflective field
        // access. The table is initialised on first use.
        return ProtoDiffSpec.internal_static_barchart_ProtoDiffMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(
                ProtoDiffMessage.class, Builder.class);
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload below delegates to this parser.
     * AbstractParser wraps each input kind and calls parsePartialFrom, which builds a message
     * through the stream constructor.
     */
    public static Parser<ProtoDiffMessage> PARSER = new AbstractParser<ProtoDiffMessage>() {
        @Override
        public ProtoDiffMessage parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ProtoDiffMessage(input, extensionRegistry);
        }
    };

    /**
     * Presence bits for the sixteen optional fields, running from 0x00000001 (doubleValue) to
     * 0x00008000 (enumValue) in field order. Repeated fields have no presence bit in the message.
     */
    private int bitField0_;
    // optional double doubleValue = 1;
    public static final int DOUBLEVALUE_FIELD_NUMBER = 1;
    private double doubleValue_;

    // optional float floatValue = 2;
    public static final int FLOATVALUE_FIELD_NUMBER = 2;
    private float floatValue_;

    // optional int32 int32Value = 3;
    public static final int INT32VALUE_FIELD_NUMBER = 3;
    private int int32Value_;

    // optional int64 int64Value = 4;
    public static final int INT64VALUE_FIELD_NUMBER = 4;
    private long int64Value_;

    // optional uint32 uint32Value = 5;
    public static final int UINT32VALUE_FIELD_NUMBER = 5;
    private int uint32Value_;

    // optional uint64 uint64Value = 6;
    public static final int UINT64VALUE_FIELD_NUMBER = 6;
    private long uint64Value_;

    // optional sint32 sint32Value = 7;
    public static final int SINT32VALUE_FIELD_NUMBER = 7;
    private int sint32Value_;

    // optional sint64 sint64Value = 8;
    public static final int SINT64VALUE_FIELD_NUMBER = 8;
    private long sint64Value_;

    // optional fixed32 fixed32Value = 9;
    public static final int FIXED32VALUE_FIELD_NUMBER = 9;
    private int fixed32Value_;

    // optional fixed64 fixed64Value = 10;
    public static final int FIXED64VALUE_FIELD_NUMBER = 10;
    private long fixed64Value_;

    // optional sfixed32 sfixed32Value = 11;
    public static final int SFIXED32VALUE_FIELD_NUMBER = 11;
    private int sfixed32Value_;

    // optional sfixed64 sfixed64Value = 12;
    public static final int SFIXED64VALUE_FIELD_NUMBER = 12;
    private long sfixed64Value_;

    // optional bool boolValue = 13;
    public static final int BOOLVALUE_FIELD_NUMBER = 13;
    private boolean boolValue_;

    // optional string stringValue = 14;
    public static final int STRINGVALUE_FIELD_NUMBER = 14;
    /**
     * Holds either a String or the raw ByteString read from the wire. The two string getters below
     * switch it to whichever form was last requested, so it may flip form after construction.
     */
    private Object stringValue_;

    // optional bytes bytesValue = 16;
    public static final int BYTESVALUE_FIELD_NUMBER = 16;
    private ByteString bytesValue_;

    // optional .barchart.Type enumValue = 17;
    public static final int ENUMVALUE_FIELD_NUMBER = 17;
    private Type enumValue_;

    // repeated sint32 repeatedIntValues = 19;
    public static final int REPEATEDINTVALUES_FIELD_NUMBER = 19;
    private List<Integer> repeatedIntValues_;

    // repeated .barchart.ProtoDiffMessage messages = 20;
    public static final int MESSAGES_FIELD_NUMBER = 20;
    private List<ProtoDiffMessage> messages_;

    @Override
    public Parser<ProtoDiffMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public boolean hasDoubleValue() {
        // Each has-method tests one bit of bitField0_. When the bit is clear, the matching getter
        // returns the default set by initFields rather than throwing.
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public double getDoubleValue() {
        return doubleValue_;
    }

    @Override
    public boolean hasFloatValue() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public float getFloatValue() {
        return floatValue_;
    }

    @Override
    public boolean hasInt32Value() {
        // The bit records that the field was present, not that its value is nonzero. An explicit
        // int32Value of 0 still has this bit set and is still written out.
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
    public int getInt32Value() {
        return int32Value_;
    }

    @Override
    public boolean hasInt64Value() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    @Override
    public long getInt64Value() {
        return int64Value_;
    }

    @Override
    public boolean hasUint32Value() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    @Override
    public int getUint32Value() {
        return uint32Value_;
    }

    @Override
    public boolean hasUint64Value() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    @Override
    public long getUint64Value() {
        return uint64Value_;
    }

    @Override
    public boolean hasSint32Value() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    @Override
    public int getSint32Value() {
        return sint32Value_;
    }

    @Override
    public boolean hasSint64Value() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    @Override
    public long getSint64Value() {
        return sint64Value_;
    }

    @Override
    public boolean hasFixed32Value() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    @Override
    public int getFixed32Value() {
        return fixed32Value_;
    }

    @Override
    public boolean hasFixed64Value() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    @Override
    public long getFixed64Value() {
        return fixed64Value_;
    }

    @Override
    public boolean hasSfixed32Value() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    @Override
    public int getSfixed32Value() {
        return sfixed32Value_;
    }

    @Override
    public boolean hasSfixed64Value() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }

    @Override
    public long getSfixed64Value() {
        return sfixed64Value_;
    }

    @Override
    public boolean hasBoolValue() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
    }

    @Override
    public boolean getBoolValue() {
        return boolValue_;
    }

    @Override
    public boolean hasStringValue() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
    }

    /**
     * Decodes lazily and caches the String only when the bytes are valid UTF-8. Invalid bytes are
     * decoded again on every call, with malformed sequences replaced. The raw form is kept, so
     * writeTo can emit exactly the bytes that were read.
     */
    @Override
    public String getStringValue() {
        Object ref = stringValue_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                stringValue_ = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getStringValueBytes() {
        Object ref = stringValue_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            stringValue_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public boolean hasBytesValue() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
    }

    @Override
    public ByteString getBytesValue() {
        return bytesValue_;
    }

    @Override
    public boolean hasEnumValue() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
    }

    @Override
    public Type getEnumValue() {
        return enumValue_;
    }

    @Override
    public List<Integer> getRepeatedIntValuesList() {
        // Returns the stored list itself, with no copy. It is either the shared empty list or a
        // list frozen by the parser or by Builder.buildPartial.
        return repeatedIntValues_;
    }

    @Override
    public int getRepeatedIntValuesCount() {
        return repeatedIntValues_.size();
    }

    @Override
    public int getRepeatedIntValues(int index) {
        // The Integer is unboxed. An index outside 0 to count - 1 throws from the list.
        return repeatedIntValues_.get(index);
    }

    @Override
    public List<ProtoDiffMessage> getMessagesList() {
        return messages_;
    }

    @Override
    public List<? extends ProtoDiffMessageOrBuilder> getMessagesOrBuilderList() {
        // The same list object as getMessagesList, exposed through the read-only interface type.
        return messages_;
    }

    @Override
    public int getMessagesCount() {
        return messages_.size();
    }

    @Override
    public ProtoDiffMessage getMessages(int index) {
        return messages_.get(index);
    }

    @Override
    public ProtoDiffMessageOrBuilder getMessagesOrBuilder(int index) {
        return messages_.get(index);
    }

    /**
     * Sets the defaults for absent fields. Builder.clear and the Builder's field initialisers use
     * the same values, so a cleared builder matches the default instance.
     */
    private void initFields() {
        doubleValue_ = 0D;
        floatValue_ = 0F;
        int32Value_ = 0;
        int64Value_ = 0L;
        uint32Value_ = 0;
        uint64Value_ = 0L;
        sint32Value_ = 0;
        sint64Value_ = 0L;
        fixed32Value_ = 0;
        fixed64Value_ = 0L;
        sfixed32Value_ = 0;
        sfixed64Value_ = 0L;
        boolValue_ = false;
        stringValue_ = "";
        bytesValue_ = ByteString.EMPTY;
        enumValue_ = Type.A;
        // Both lists start as the shared immutable empty list. Code that adds elements must first
        // replace it with its own list.
        repeatedIntValues_ = Collections.emptyList();
        messages_ = Collections.
                emptyList();
    }

    /**
     * -1 means not yet computed, 1 means true. This type has no required fields, so the value
     * always becomes true and is only cached.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and memoizes the total size before writing. The returned value is not used
        // here.
        getSerializedSize();
        // Fields go out in ascending field-number order, and each only when its presence bit is
        // set.
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.writeDouble(DOUBLEVALUE_FIELD_NUMBER, doubleValue_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeFloat(FLOATVALUE_FIELD_NUMBER, floatValue_);
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            output.writeInt32(INT32VALUE_FIELD_NUMBER, int32Value_);
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            output.writeInt64(INT64VALUE_FIELD_NUMBER, int64Value_);
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            output.writeUInt32(UINT32VALUE_FIELD_NUMBER, uint32Value_);
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            output.writeUInt64(UINT64VALUE_FIELD_NUMBER, uint64Value_);
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            output.writeSInt32(SINT32VALUE_FIELD_NUMBER, sint32Value_);
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
            output.writeSInt64(SINT64VALUE_FIELD_NUMBER, sint64Value_);
        }
        if ((bitField0_ & 0x00000100) == 0x00000100) {
            output.writeFixed32(FIXED32VALUE_FIELD_NUMBER, fixed32Value_);
        }
        if ((bitField0_ & 0x00000200) == 0x00000200) {
            output.writeFixed64(FIXED64VALUE_FIELD_NUMBER, fixed64Value_);
        }
        if ((bitField0_ & 0x00000400) == 0x00000400) {
            output.writeSFixed32(SFIXED32VALUE_FIELD_NUMBER, sfixed32Value_);
        }
        if ((bitField0_ & 0x00000800) == 0x00000800) {
            output.writeSFixed64(SFIXED64VALUE_FIELD_NUMBER, sfixed64Value_);
        }
        if ((bitField0_ & 0x00001000) == 0x00001000) {
            output.writeBool(BOOLVALUE_FIELD_NUMBER, boolValue_);
        }
        if ((bitField0_ & 0x00002000) == 0x00002000) {
            // Writes the byte form, so invalid UTF-8 that was read from input goes out unchanged.
            output.writeBytes(STRINGVALUE_FIELD_NUMBER, getStringValueBytes());
        }
        if ((bitField0_ & 0x00004000) == 0x00004000) {
            output.writeBytes(BYTESVALUE_FIELD_NUMBER, bytesValue_);
        }
        if ((bitField0_ & 0x00008000) == 0x00008000) {
            // Only the enum's number is written. An unmatched number from parsing sits in
            // unknownFields instead and is written at the end.
            output.writeEnum(ENUMVALUE_FIELD_NUMBER, enumValue_.getNumber());
        }
        // Repeated ints are always written unpacked: tag 152 plus one zigzag varint per element.
        // An empty list writes nothing, even if packed input produced it.
        for (int i = 0; i < repeatedIntValues_.size(); i++) {
            output.writeSInt32(REPEATEDINTVALUES_FIELD_NUMBER, repeatedIntValues_.get(i));
        }
        for (int i = 0; i < messages_.size(); i++) {
            // Each nested message is written with a length prefix taken from its own
            // getSerializedSize.
            output.writeMessage(MESSAGES_FIELD_NUMBER, messages_.get(i));
        }
        // Unknown fields, including unmatched enum numbers, are written last. Their order
        // therefore differs from the input if they were interleaved with known fields.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 until first computed. It is cached because no field value changes after construction, and
     * swapping stringValue_ between forms leaves its bytes the same.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.
                    computeDoubleSize(DOUBLEVALUE_FIELD_NUMBER, doubleValue_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.
                    computeFloatSize(FLOATVALUE_FIELD_NUMBER, floatValue_);
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.
                    computeInt32Size(INT32VALUE_FIELD_NUMBER, int32Value_);
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.
                    computeInt64Size(INT64VALUE_FIELD_NUMBER, int64Value_);
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.
                    computeUInt32Size(UINT32VALUE_FIELD_NUMBER, uint32Value_);
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.
                    computeUInt64Size(UINT64VALUE_FIELD_NUMBER, uint64Value_);
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            size += CodedOutputStream.
                    computeSInt32Size(SINT32VALUE_FIELD_NUMBER, sint32Value_);
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
            size += CodedOutputStream.
                    computeSInt64Size(SINT64VALUE_FIELD_NUMBER, sint64Value_);
        }
        if ((bitField0_ & 0x00000100) == 0x00000100) {
            size += CodedOutputStream.
                    computeFixed32Size(FIXED32VALUE_FIELD_NUMBER, fixed32Value_);
        }
        if ((bitField0_ & 0x00000200) == 0x00000200) {
            size += CodedOutputStream.
                    computeFixed64Size(FIXED64VALUE_FIELD_NUMBER, fixed64Value_);
        }
        if ((bitField0_ & 0x00000400) == 0x00000400) {
            size += CodedOutputStream.
                    computeSFixed32Size(SFIXED32VALUE_FIELD_NUMBER, sfixed32Value_);
        }
        if ((bitField0_ & 0x00000800) == 0x00000800) {
            size += CodedOutputStream.
                    computeSFixed64Size(SFIXED64VALUE_FIELD_NUMBER, sfixed64Value_);
        }
        if ((bitField0_ & 0x00001000) == 0x00001000) {
            size += CodedOutputStream.
                    computeBoolSize(BOOLVALUE_FIELD_NUMBER, boolValue_);
        }
        if ((bitField0_ & 0x00002000) == 0x00002000) {
            // Sizes the string from its UTF-8 bytes, which also caches the ByteString form ahead
            // of writeTo.
            size += CodedOutputStream.
                    computeBytesSize(STRINGVALUE_FIELD_NUMBER, getStringValueBytes());
        }
        if ((bitField0_ & 0x00004000) == 0x00004000) {
            size += CodedOutputStream.
                    computeBytesSize(BYTESVALUE_FIELD_NUMBER, bytesValue_);
        }
        if ((bitField0_ & 0x00008000) == 0x00008000) {
            size += CodedOutputStream.
                    computeEnumSize(ENUMVALUE_FIELD_NUMBER, enumValue_.getNumber());
        }
        {
            // Worked example: the values [-1, 64] zigzag to 1 and 128, which take 1 and 2 bytes,
            // so dataSize = 3. Adding two-byte tags for the two elements gives 3 + 4 = 7 bytes for
            // the field.
            int dataSize = 0;
            for (int i = 0; i < repeatedIntValues_.size(); i++) {
                dataSize += CodedOutputStream.
                        computeSInt32SizeNoTag(repeatedIntValues_.get(i));
            }
            size += dataSize;
            // Each element carries its own tag to match the unpacked form in writeTo. Tag 152
            // exceeds 127, so it needs two varint bytes.
            size += 2 * getRepeatedIntValuesList().size();
        }
        for (int i = 0; i < messages_.size(); i++) {
            size += CodedOutputStream.
                    computeMessageSize(MESSAGES_FIELD_NUMBER, messages_.get(i));
        }
        // The result includes unknown fields, so it matches what writeTo produces byte for byte.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProtoDiffMessage)) {
            // An object of another type gets the superclass comparison.
            return super.equals(obj);
        }
        ProtoDiffMessage other = (ProtoDiffMessage) obj;

        boolean result = true;
        result = result && (hasDoubleValue() == other.hasDoubleValue());
        if (hasDoubleValue()) {
            // Doubles compare by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ. Floats
            // below follow the same rule with floatToIntBits.
            result = result && (Double.doubleToLongBits(getDoubleValue()) == Double.
                    doubleToLongBits(other.getDoubleValue()));
        }
        result = result && (hasFloatValue() == other.hasFloatValue());
        if (hasFloatValue()) {
            result = result && (Float.floatToIntBits(getFloatValue()) == Float.
                    floatToIntBits(other.getFloatValue()));
        }
        result = result && (hasInt32Value() == other.hasInt32Value());
        if (hasInt32Value()) {
            result = result && (getInt32Value() == other.getInt32Value());
        }
        result = result && (hasInt64Value() == other.hasInt64Value());
        if (hasInt64Value()) {
            result = result && (getInt64Value() == other.getInt64Value());
        }
        result = result && (hasUint32Value() == other.hasUint32Value());
        if (hasUint32Value()) {
            result = result && (getUint32Value() == other.getUint32Value());
        }
        result = result && (hasUint64Value() == other.hasUint64Value());
        if (hasUint64Value()) {
            result = result && (getUint64Value() == other.getUint64Value());
        }
        result = result && (hasSint32Value() == other.hasSint32Value());
        if (hasSint32Value()) {
            result = result && (getSint32Value() == other.getSint32Value());
        }
        result = result && (hasSint64Value() == other.hasSint64Value());
        if (hasSint64Value()) {
            result = result && (getSint64Value() == other.getSint64Value());
        }
        result = result && (hasFixed32Value() == other.hasFixed32Value());
        if (hasFixed32Value()) {
            result = result && (getFixed32Value() == other.getFixed32Value());
        }
        result = result && (hasFixed64Value() == other.hasFixed64Value());
        if (hasFixed64Value()) {
            result = result && (getFixed64Value() == other.getFixed64Value());
        }
        result = result && (hasSfixed32Value() == other.hasSfixed32Value());
        if (hasSfixed32Value()) {
            result = result && (getSfixed32Value() == other.getSfixed32Value());
        }
        result = result && (hasSfixed64Value() == other.hasSfixed64Value());
        if (hasSfixed64Value()) {
            result = result && (getSfixed64Value() == other.getSfixed64Value());
        }
        result = result && (hasBoolValue() == other.hasBoolValue());
        if (hasBoolValue()) {
            result = result && (getBoolValue() == other.getBoolValue());
        }
        result = result && (hasStringValue() == other.hasStringValue());
        if (hasStringValue()) {
            // Compares decoded text, so two messages match even if one caches a String and the
            // other a ByteString.
            result = result && getStringValue().equals(other.getStringValue());
        }
        result = result && (hasBytesValue() == other.hasBytesValue());
        if (hasBytesValue()) {
            result = result && getBytesValue().equals(other.getBytesValue());
        }
        result = result && (hasEnumValue() == other.hasEnumValue());
        if (hasEnumValue()) {
            result = result && (getEnumValue() == other.getEnumValue());
        }
        // Repeated lists compare element by element, so the same values in a different order are
        // unequal. Empty lists compare equal whether shared or frozen.
        result = result && getRepeatedIntValuesList().equals(
                other.getRepeatedIntValuesList());
        result = result && getMessagesList().equals(
                other.getMessagesList());
        // Unknown fields take part too, so two messages differing only in an unmatched enum number
        // are unequal.
        result = result && getUnknownFields().equals(other.getUnknownFields());
        return result;
    }

    /**
     * 0 means not yet computed. A hash that really works out to 0 is recomputed on every call.
     */
    private int memoizedHashCode = 0;

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts at 41 and mixes in the descriptor hash, then each present field's number (times
        // 37) and value (times 53). Repeated fields count only when non-empty, and unknown fields
        // come last with factor 29. This follows the same presence rules as equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        if (hasDoubleValue()) {
            hash = (37 * hash) + DOUBLEVALUE_FIELD_NUMBER;
            // Longs and doubles are folded to ints by hashLong. Doubles pass through their bit
            // pattern first, matching equals.
            hash = (53 * hash) + hashLong(Double.
                    doubleToLongBits(getDoubleValue()));
        }
        if (hasFloatValue()) {
            hash = (37 * hash) + FLOATVALUE_FIELD_NUMBER;
            hash = (53 * hash) + Float.floatToIntBits(getFloatValue());
        }
        if (hasInt32Value()) {
            hash = (37 * hash) + INT32VALUE_FIELD_NUMBER;
            hash = (53 * hash) + getInt32Value();
        }
        if (hasInt64Value()) {
            hash = (37 * hash) + INT64VALUE_FIELD_NUMBER;
            hash = (53 * hash) + hashLong(getInt64Value());
        }
        if (hasUint32Value()) {
            hash = (37 * hash) + UINT32VALUE_FIELD_NUMBER;
            hash = (53 * hash) + getUint32Value();
        }
        if (hasUint64Value()) {
            hash = (37 * hash) + UINT64VALUE_FIELD_NUMBER;
            hash = (53 * hash) + hashLong(getUint64Value());
        }
        if (hasSint32Value()) {
            hash = (37 * hash) + SINT32VALUE_FIELD_NUMBER;
            hash = (53 * hash) + getSint32Value();
        }
        if (hasSint64Value()) {
            hash = (37 * hash) + SINT64VALUE_FIELD_NUMBER;
            hash = (53 * hash) + hashLong(getSint64Value());
        }
        if (hasFixed32Value()) {
            hash = (37 * hash) + FIXED32VALUE_FIELD_NUMBER;
            hash = (53 * hash) + getFixed32Value();
        }
        if (hasFixed64Value()) {
            hash = (37 * hash) + FIXED64VALUE_FIELD_NUMBER;
            hash = (53 * hash) + hashLong(getFixed64Value());
        }
        if (hasSfixed32Value()) {
            hash = (37 * hash) + SFIXED32VALUE_FIELD_NUMBER;
            hash = (53 * hash) + getSfixed32Value();
        }
        if (hasSfixed64Value()) {
            hash = (37 * hash) + SFIXED64VALUE_FIELD_NUMBER;
            hash = (53 * hash) + hashLong(getSfixed64Value());
        }
        if (hasBoolValue()) {
            hash = (37 * hash) + BOOLVALUE_FIELD_NUMBER;
            hash = (53 * hash) + hashBoolean(getBoolValue());
        }
        if (hasStringValue()) {
            hash = (37 * hash) + STRINGVALUE_FIELD_NUMBER;
            hash = (53 * hash) + getStringValue().hashCode();
        }
        if (hasBytesValue()) {
            hash = (37 * hash) + BYTESVALUE_FIELD_NUMBER;
            hash = (53 * hash) + getBytesValue().hashCode();
        }
        if (hasEnumValue()) {
            hash = (37 * hash) + ENUMVALUE_FIELD_NUMBER;
            hash = (53 * hash) + hashEnum(getEnumValue());
        }
        if (getRepeatedIntValuesCount() > 0) {
            hash = (37 * hash) + REPEATEDINTVALUES_FIELD_NUMBER;
            hash = (53 * hash) + getRepeatedIntValuesList().hashCode();
        }
        if (getMessagesCount() > 0) {
            hash = (37 * hash) + MESSAGES_FIELD_NUMBER;
            hash = (53 * hash) + getMessagesList().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    static {
        // Built with the no-init constructor and then filled with defaults. bitField0_ stays 0, so
        // every has-method on the default instance returns false.
        defaultInstance = new ProtoDiffMessage(true);
        defaultInstance.initFields();
    }

    public static ProtoDiffMessage parseFrom(final ByteString data)
            throws InvalidProtocolBufferException {
        // All parseFrom overloads go through PARSER and throw InvalidProtocolBufferException on
        // malformed input. The stream and InputStream forms also pass on other IOExceptions.
        return PARSER.parseFrom(data);
    }

    public static ProtoDiffMessage parseFrom(final ByteString data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoDiffMessage parseFrom(final byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoDiffMessage parseFrom(final byte[] data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoDiffMessage parseFrom(final InputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ProtoDiffMessage parseFrom(final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ProtoDiffMessage parseDelimitedFrom(final InputStream input)
            throws IOException {
        // The delimited form expects a varint byte length ahead of the message, so several
        // messages can follow each other on one stream.
        return PARSER.parseDelimitedFrom(input);
    }

    public static ProtoDiffMessage parseDelimitedFrom(final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ProtoDiffMessage parseFrom(final CodedInputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ProtoDiffMessage parseFrom(final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Returns a fresh empty builder, not one that copies this message.
        return newBuilder();
    }

    public static Builder newBuilder(final ProtoDiffMessage prototype) {
        // Merges the prototype into an empty builder. Only its present fields and non-empty lists
        // are copied.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected Builder newBuilderForType(final BuilderParent parent) {
        // Creates a builder attached to a parent builder, used when this message is edited as an
        // element of an enclosing builder.
        return new Builder(parent);
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    /**
     * Mutable counterpart with its own presence bits. Bits 0x00010000 and 0x00020000 record
     * whether repeatedIntValues_ and messages_ are private ArrayLists that may be changed in
     * place. Nested messages live either in messages_ or, after getMessagesFieldBuilder, in
     * messagesBuilder_, never in both at once.
     */
    public final static class Builder
            extends GeneratedMessage.Builder<Builder>
            implements ProtoDiffMessageOrBuilder {

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return ProtoDiffSpec.internal_static_barchart_ProtoDiffMessage_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDiffSpec.internal_static_barchart_ProtoDiffMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    ProtoDiffMessage.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(final BuilderParent parent) {
            // The parent receives change notices through onChanged, so edits here mark the
            // enclosing builder as modified.
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When alwaysUseFieldBuilders is on, the nested-message list switches to builder mode
            // at construction.
            if (alwaysUseFieldBuilders) {
                getMessagesFieldBuilder();
            }
        }

        private static Builder create() {
            return new Builder();
        }

        @Override
        public Builder clear() {
            // Resets each field to its default and drops its bit. Dropping the ownership bits
            // means the next edit starts a fresh list instead of changing one that a built message
            // may share.
            super.clear();
            doubleValue_ = 0D;
            bitField0_ = (bitField0_ & ~0x00000001);
            floatValue_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000002);
            int32Value_ = 0;
            bitField0_ = (bitField0_ & ~0x00000004);
            int64Value_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000008);
            uint32Value_ = 0;
            bitField0_ = (bitField0_ & ~0x00000010);
            uint64Value_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000020);
            sint32Value_ = 0;
            bitField0_ = (bitField0_ & ~0x00000040);
            sint64Value_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000080);
            fixed32Value_ = 0;
            bitField0_ = (bitField0_ & ~0x00000100);
            fixed64Value_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000200);
            sfixed32Value_ = 0;
            bitField0_ = (bitField0_ & ~0x00000400);
            sfixed64Value_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000800);
            boolValue_ = false;
            bitField0_ = (bitField0_ & ~0x00001000);
            stringValue_ = "";
            bitField0_ = (bitField0_ & ~0x00002000);
            bytesValue_ = ByteString.EMPTY;
            bitField0_ = (bitField0_ & ~0x00004000);
            enumValue_ = Type.A;
            bitField0_ = (bitField0_ & ~0x00008000);
            repeatedIntValues_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00010000);
            if (messagesBuilder_ == null) {
                messages_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00020000);
            } else {
                // In builder mode, messages_ is null, so the field builder empties itself instead.
                messagesBuilder_.clear();
            }
            return this;
        }

        @Override
        public Builder clone() {
            // Copies through buildPartial. Both builders then share frozen lists and make their
            // own copies before their next edit.
            return create().mergeFrom(buildPartial());
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return ProtoDiffSpec.internal_static_barchart_ProtoDiffMessage_descriptor;
        }

        @Override
        public ProtoDiffMessage getDefaultInstanceForType() {
            return ProtoDiffMessage.getDefaultInstance();
        }

        @Override
        public ProtoDiffMessage build() {
            ProtoDiffMessage result = buildPartial();
            // isInitialized is always true for this type, so this check never throws here.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ProtoDiffMessage buildPartial() {
            // Scalar values are copied whether or not they are set. Only the presence bits of set
            // fields are carried over, through to_bitField0_.
            ProtoDiffMessage result = new ProtoDiffMessage(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.doubleValue_ = doubleValue_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.floatValue_ = floatValue_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.int32Value_ = int32Value_;
            if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000008;
            }
            result.int64Value_ = int64Value_;
            if ((from_bitField0_ & 0x00000010) == 0x00000010) {
                to_bitField0_ |= 0x00000010;
            }
            result.uint32Value_ = uint32Value_;
            if ((from_bitField0_ & 0x00000020) == 0x00000020) {
                to_bitField0_ |= 0x00000020;
            }
            result.uint64Value_ = uint64Value_;
            if ((from_bitField0_ & 0x00000040) == 0x00000040) {
                to_bitField0_ |= 0x00000040;
            }
            result.sint32Value_ = sint32Value_;
            if ((from_bitField0_ & 0x00000080) == 0x00000080) {
                to_bitField0_ |= 0x00000080;
            }
            result.sint64Value_ = sint64Value_;
            if ((from_bitField0_ & 0x00000100) == 0x00000100) {
                to_bitField0_ |= 0x00000100;
            }
            result.fixed32Value_ = fixed32Value_;
            if ((from_bitField0_ & 0x00000200) == 0x00000200) {
                to_bitField0_ |= 0x00000200;
            }
            result.fixed64Value_ = fixed64Value_;
            if ((from_bitField0_ & 0x00000400) == 0x00000400) {
                to_bitField0_ |= 0x00000400;
            }
            result.sfixed32Value_ = sfixed32Value_;
            if ((from_bitField0_ & 0x00000800) == 0x00000800) {
                to_bitField0_ |= 0x00000800;
            }
            result.sfixed64Value_ = sfixed64Value_;
            if ((from_bitField0_ & 0x00001000) == 0x00001000) {
                to_bitField0_ |= 0x00001000;
            }
            result.boolValue_ = boolValue_;
            if ((from_bitField0_ & 0x00002000) == 0x00002000) {
                to_bitField0_ |= 0x00002000;
            }
            result.stringValue_ = stringValue_;
            if ((from_bitField0_ & 0x00004000) == 0x00004000) {
                to_bitField0_ |= 0x00004000;
            }
            result.bytesValue_ = bytesValue_;
            if ((from_bitField0_ & 0x00008000) == 0x00008000) {
                to_bitField0_ |= 0x00008000;
            }
            result.enumValue_ = enumValue_;
            // Freezes the list and clears the ownership bit. The message and this builder now
            // share one list, and the builder's next change copies it first.
            if ((bitField0_ & 0x00010000) == 0x00010000) {
                repeatedIntValues_ = Collections.
                        unmodifiableList(repeatedIntValues_);
                bitField0_ = (bitField0_ & ~0x00010000);
            }
            result.repeatedIntValues_ = repeatedIntValues_;
            if (messagesBuilder_ == null) {
                if ((bitField0_ & 0x00020000) == 0x00020000) {
                    messages_ = Collections.
                            unmodifiableList(messages_);
                    bitField0_ = (bitField0_ & ~0x00020000);
                }
                result.messages_ = messages_;
            } else {
                // In builder mode, the field builder produces the list of built nested messages.
                result.messages_ = messagesBuilder_.build();
            }
            // Only bits up to 0x00008000 reach the message. The ownership bits stay inside the
            // builder.
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(final Message other) {
            if (other instanceof ProtoDiffMessage) {
                return mergeFrom((ProtoDiffMessage) other);
            } else {
                // A Message of another type is merged reflectively by the superclass.
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(final ProtoDiffMessage other) {
            // An identity check against the shared default, which has nothing to merge.
            if (other == ProtoDiffMessage.getDefaultInstance()) {
                return this;
            }
            // Set fields of other overwrite this builder's values, and unset fields leave them
            // alone. Each setter also calls onChanged.
            if (other.hasDoubleValue()) {
                setDoubleValue(other.getDoubleValue());
            }
            if (other.hasFloatValue()) {
                setFloatValue(other.getFloatValue());
            }
            if (other.hasInt32Value()) {
                setInt32Value(other.getInt32Value());
            }
            if (other.hasInt64Value()) {
                setInt64Value(other.getInt64Value());
            }
            if (other.hasUint32Value()) {
                setUint32Value(other.getUint32Value());
            }
            if (other.hasUint64Value()) {
                setUint64Value(other.getUint64Value());
            }
            if (other.hasSint32Value()) {
                setSint32Value(other.getSint32Value());
            }
            if (other.hasSint64Value()) {
                setSint64Value(other.getSint64Value());
            }
            if (other.hasFixed32Value()) {
                setFixed32Value(other.getFixed32Value());
            }
            if (other.hasFixed64Value()) {
                setFixed64Value(other.getFixed64Value());
            }
            if (other.hasSfixed32Value()) {
                setSfixed32Value(other.getSfixed32Value());
            }
            if (other.hasSfixed64Value()) {
                setSfixed64Value(other.getSfixed64Value());
            }
            if (other.hasBoolValue()) {
                setBoolValue(other.getBoolValue());
            }
            if (other.hasStringValue()) {
                // Copies the stored form directly, whether String or ByteString, so no UTF-8
                // conversion happens during a merge.
                bitField0_ |= 0x00002000;
                stringValue_ = other.stringValue_;
                onChanged();
            }
            if (other.hasBytesValue()) {
                setBytesValue(other.getBytesValue());
            }
            if (other.hasEnumValue()) {
                setEnumValue(other.getEnumValue());
            }
            // Repeated values are appended, never replaced. When this list is empty, it just
            // points at other's frozen list and drops the ownership bit. For example, merging [1,
            // 2] into [] shares that list, while merging [1, 2] into [5] copies and gives [5, 1,
            // 2].
            if (!other.repeatedIntValues_.isEmpty()) {
                if (repeatedIntValues_.isEmpty()) {
                    repeatedIntValues_ = other.repeatedIntValues_;
                    bitField0_ = (bitField0_ & ~0x00010000);
                } else {
                    ensureRepeatedIntValuesIsMutable();
                    repeatedIntValues_.addAll(other.repeatedIntValues_);
                }
                onChanged();
            }
            if (messagesBuilder_ == null) {
                if (!other.messages_.isEmpty()) {
                    if (messages_.isEmpty()) {
                        messages_ = other.messages_;
                        bitField0_ = (bitField0_ & ~0x00020000);
                    } else {
                        ensureMessagesIsMutable();
                        messages_.addAll(other.messages_);
                    }
                    onChanged();
                }
            } else {
                if (!other.messages_.isEmpty()) {
                    // An empty field builder is discarded and other's list is adopted as is. A new
                    // field builder is created only when alwaysUseFieldBuilders requires one.
                    if (messagesBuilder_.isEmpty()) {
                        messagesBuilder_.dispose();
                        messagesBuilder_ = null;
                        messages_ = other.messages_;
                        bitField0_ = (bitField0_ & ~0x00020000);
                        messagesBuilder_
                                = alwaysUseFieldBuilders
                                ? getMessagesFieldBuilder()
                                : null;
                    } else {
                        // A non-empty field builder appends other's messages after its existing
                        // ones.
                        messagesBuilder_.addAllMessages(other.messages_);
                    }
                }
            }
            // Unknown fields of other are merged in too, so unmatched enum numbers carry over.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so the builder can always be built.
            return true;
        }

        @Override
        public Builder mergeFrom(final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses a whole message, then merges it. On a parse failure, the partial message
            // carried by the exception is still merged in finally before the exception propagates.
            // Fields read before the error therefore remain in this builder.
            ProtoDiffMessage parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ProtoDiffMessage) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bits 0x00000001 to 0x00008000 mirror the message's presence bits. 0x00010000 and
         * 0x00020000 are ownership bits for the two lists and are never copied into a message.
         */
        private int bitField0_;
        private double doubleValue_;

        @Override
        public boolean hasDoubleValue() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public double getDoubleValue() {
            return doubleValue_;
        }

        public Builder setDoubleValue(final double value) {
            // Each setter sets its bit, stores the value and calls onChanged, so a parent builder
            // sees the edit. Setting a value equal to the default still marks the field present.
            bitField0_ |= 0x00000001;
            doubleValue_ = value;
            onChanged();
            return this;
        }

        public Builder clearDoubleValue() {
            // Each clear method drops the bit and restores the same default as initFields. The
            // field then reads as absent and is not written.
            bitField0_ = (bitField0_ & ~0x00000001);
            doubleValue_ = 0D;
            onChanged();
            return this;
        }

        private float floatValue_;

        @Override
        public boolean hasFloatValue() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public float getFloatValue() {
            return floatValue_;
        }

        public Builder setFloatValue(final float value) {
            bitField0_ |= 0x00000002;
            floatValue_ = value;
            onChanged();
            return this;
        }

        public Builder clearFloatValue() {
            bitField0_ = (bitField0_ & ~0x00000002);
            floatValue_ = 0F;
            onChanged();
            return this;
        }

        private int int32Value_;

        @Override
        public boolean hasInt32Value() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public int getInt32Value() {
            return int32Value_;
        }

        public Builder setInt32Value(final int value) {
            bitField0_ |= 0x00000004;
            int32Value_ = value;
            onChanged();
            return this;
        }

        public Builder clearInt32Value() {
            bitField0_ = (bitField0_ & ~0x00000004);
            int32Value_ = 0;
            onChanged();
            return this;
        }

        private long int64Value_;

        @Override
        public boolean hasInt64Value() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public long getInt64Value() {
            return int64Value_;
        }

        public Builder setInt64Value(final long value) {
            bitField0_ |= 0x00000008;
            int64Value_ = value;
            onChanged();
            return this;
        }

        public Builder clearInt64Value() {
            bitField0_ = (bitField0_ & ~0x00000008);
            int64Value_ = 0L;
            onChanged();
            return this;
        }

        private int uint32Value_;

        @Override
        public boolean hasUint32Value() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public int getUint32Value() {
            return uint32Value_;
        }

        public Builder setUint32Value(final int value) {
            bitField0_ |= 0x00000010;
            // Stored as a Java int. Callers pass values above 2147483647 as their negative
            // two's-complement equivalent.
            uint32Value_ = value;
            onChanged();
            return this;
        }

        public Builder clearUint32Value() {
            bitField0_ = (bitField0_ & ~0x00000010);
            uint32Value_ = 0;
            onChanged();
            return this;
        }

        private long uint64Value_;

        @Override
        public boolean hasUint64Value() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public long getUint64Value() {
            return uint64Value_;
        }

        public Builder setUint64Value(final long value) {
            bitField0_ |= 0x00000020;
            uint64Value_ = value;
            onChanged();
            return this;
        }

        public Builder clearUint64Value() {
            bitField0_ = (bitField0_ & ~0x00000020);
            uint64Value_ = 0L;
            onChanged();
            return this;
        }

        private int sint32Value_;

        @Override
        public boolean hasSint32Value() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public int getSint32Value() {
            return sint32Value_;
        }

        public Builder setSint32Value(final int value) {
            bitField0_ |= 0x00000040;
            sint32Value_ = value;
            onChanged();
            return this;
        }

        public Builder clearSint32Value() {
            bitField0_ = (bitField0_ & ~0x00000040);
            sint32Value_ = 0;
            onChanged();
            return this;
        }

        private long sint64Value_;

        @Override
        public boolean hasSint64Value() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public long getSint64Value() {
            return sint64Value_;
        }

        public Builder setSint64Value(final long value) {
            bitField0_ |= 0x00000080;
            sint64Value_ = value;
            onChanged();
            return this;
        }

        public Builder clearSint64Value() {
            bitField0_ = (bitField0_ & ~0x00000080);
            sint64Value_ = 0L;
            onChanged();
            return this;
        }

        private int fixed32Value_;

        @Override
        public boolean hasFixed32Value() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        @Override
        public int getFixed32Value() {
            return fixed32Value_;
        }

        public Builder setFixed32Value(final int value) {
            bitField0_ |= 0x00000100;
            fixed32Value_ = value;
            onChanged();
            return this;
        }

        public Builder clearFixed32Value() {
            bitField0_ = (bitField0_ & ~0x00000100);
            fixed32Value_ = 0;
            onChanged();
            return this;
        }

        private long fixed64Value_;

        @Override
        public boolean hasFixed64Value() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        @Override
        public long getFixed64Value() {
            return fixed64Value_;
        }

        public Builder setFixed64Value(final long value) {
            bitField0_ |= 0x00000200;
            fixed64Value_ = value;
            onChanged();
            return this;
        }

        public Builder clearFixed64Value() {
            bitField0_ = (bitField0_ & ~0x00000200);
            fixed64Value_ = 0L;
            onChanged();
            return this;
        }

        private int sfixed32Value_;

        @Override
        public boolean hasSfixed32Value() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        @Override
        public int getSfixed32Value() {
            return sfixed32Value_;
        }

        public Builder setSfixed32Value(final int value) {
            bitField0_ |= 0x00000400;
            sfixed32Value_ = value;
            onChanged();
            return this;
        }

        public Builder clearSfixed32Value() {
            bitField0_ = (bitField0_ & ~0x00000400);
            sfixed32Value_ = 0;
            onChanged();
            return this;
        }

        private long sfixed64Value_;

        @Override
        public boolean hasSfixed64Value() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        @Override
        public long getSfixed64Value() {
            return sfixed64Value_;
        }

        public Builder setSfixed64Value(final long value) {
            bitField0_ |= 0x00000800;
            sfixed64Value_ = value;
            onChanged();
            return this;
        }

        public Builder clearSfixed64Value() {
            bitField0_ = (bitField0_ & ~0x00000800);
            sfixed64Value_ = 0L;
            onChanged();
            return this;
        }

        private boolean boolValue_;

        @Override
        public boolean hasBoolValue() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        @Override
        public boolean getBoolValue() {
            return boolValue_;
        }

        public Builder setBoolValue(final boolean value) {
            bitField0_ |= 0x00001000;
            boolValue_ = value;
            onChanged();
            return this;
        }

        public Builder clearBoolValue() {
            bitField0_ = (bitField0_ & ~0x00001000);
            boolValue_ = false;
            onChanged();
            return this;
        }

        /**
         * Like the message's field, this holds either a String or a ByteString. It starts as the
         * empty String, matching the default instance.
         */
        private Object stringValue_ = "";

        @Override
        public boolean hasStringValue() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        /**
         * Like the message getter, this caches the decoded String only when the bytes are valid
         * UTF-8, so invalid input keeps its raw bytes for re-serialization.
         */
        @Override
        public String getStringValue() {
            Object ref = stringValue_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                if (((ByteString) ref).isValidUtf8()) {
                    stringValue_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getStringValueBytes() {
            Object ref = stringValue_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                // After this call the builder holds the encoded bytes. buildPartial copies
                // whichever form is current into the message.
                stringValue_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setStringValue(final String value) {
            // Null is rejected before any state changes, so a failed call leaves the presence bit
            // untouched.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00002000;
            stringValue_ = value;
            onChanged();
            return this;
        }

        public Builder clearStringValue() {
            bitField0_ = (bitField0_ & ~0x00002000);
            // Restores the default instance's value, which initFields sets to the empty string.
            stringValue_ = getDefaultInstance().getStringValue();
            onChanged();
            return this;
        }

        /**
         * Stores the raw bytes without validating UTF-8. getStringValue decodes them and caches a
         * String only when they are valid.
         */
        public Builder setStringValueBytes(final ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00002000;
            stringValue_ = value;
            onChanged();
            return this;
        }

        private ByteString bytesValue_ = ByteString.EMPTY;

        @Override
        public boolean hasBytesValue() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        @Override
        public ByteString getBytesValue() {
            return bytesValue_;
        }

        public Builder setBytesValue(final ByteString value) {
            // Null is rejected. An empty ByteString is accepted and still marks the field present.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00004000;
            bytesValue_ = value;
            onChanged();
            return this;
        }

        public Builder clearBytesValue() {
            bitField0_ = (bitField0_ & ~0x00004000);
            bytesValue_ = getDefaultInstance().getBytesValue();
            onChanged();
            return this;
        }

        private Type enumValue_ = Type.A;

        @Override
        public boolean hasEnumValue() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }

        @Override
        public Type getEnumValue() {
            return enumValue_;
        }

        public Builder setEnumValue(final Type value) {
            // Null is rejected, so the field always holds a real constant. Type.A serves as the
            // default when the field is cleared.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00008000;
            enumValue_ = value;
            onChanged();
            return this;
        }

        public Builder clearEnumValue() {
            bitField0_ = (bitField0_ & ~0x00008000);
            enumValue_ = Type.A;
            onChanged();
            return this;
        }

        private List<Integer> repeatedIntValues_ = Collections.emptyList();

        /**
         * Copy-on-write: when the builder does not own the current list (the shared empty list, or
         * one frozen into a built message or taken from another), this copies it into a fresh
         * ArrayList and marks ownership. Every method that mutates the list calls this first.
         */
        private void ensureRepeatedIntValuesIsMutable() {
            if ((bitField0_ & 0x00010000) != 0x00010000) {
                repeatedIntValues_ = new ArrayList<Integer>(repeatedIntValues_);
                bitField0_ |= 0x00010000;
            }
        }

        @Override
        public List<Integer> getRepeatedIntValuesList() {
            // Returns a read-only view, so callers cannot change the list behind the ownership
            // bit.
            return Collections.unmodifiableList(repeatedIntValues_);
        }

        @Override
        public int getRepeatedIntValuesCount() {
            return repeatedIntValues_.size();
        }

        @Override
        public int getRepeatedIntValues(final int index) {
            return repeatedIntValues_.get(index);
        }

        public Builder setRepeatedIntValues(final int index, final int value) {
            // Copies first, then replaces the element. An index outside the list throws from
            // ArrayList.set.
            ensureRepeatedIntValuesIsMutable();
            repeatedIntValues_.set(index, value);
            onChanged();
            return this;
        }

        public Builder addRepeatedIntValues(final int value) {
            ensureRepeatedIntValuesIsMutable();
            repeatedIntValues_.add(value);
            onChanged();
            return this;
        }

        public Builder addAllRepeatedIntValues(
                final Iterable<? extends Integer> values) {
            ensureRepeatedIntValuesIsMutable();
            // Appends the values in iteration order after copying the list into this builder's
            // own.
            GeneratedMessage.Builder.addAll(values, repeatedIntValues_);
            onChanged();
            return this;
        }

        public Builder clearRepeatedIntValues() {
            // Drops the owned list instead of emptying it, since a built message may still hold
            // the old one.
            repeatedIntValues_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00010000);
            onChanged();
            return this;
        }

        /**
         * Used only while messagesBuilder_ is null. getMessagesFieldBuilder hands this list over
         * and sets it to null.
         */
        private List<ProtoDiffMessage> messages_ = Collections.emptyList();
        private RepeatedFieldBuilder<ProtoDiffMessage, Builder, ProtoDiffMessageOrBuilder> messagesBuilder_;

        /**
         * Same copy-on-write rule as the int list. It is called only in list mode, where messages_
         * is not null.
         */
        private void ensureMessagesIsMutable() {
            if ((bitField0_ & 0x00020000) != 0x00020000) {
                messages_ = new ArrayList<ProtoDiffMessage>(messages_);
                bitField0_ |= 0x00020000;
            }
        }

        @Override
        public List<ProtoDiffMessage> getMessagesList() {
            // Every nested-message accessor first checks which mode is active. A null
            // messagesBuilder_ means messages_ holds the elements.
            if (messagesBuilder_ == null) {
                return Collections.unmodifiableList(messages_);
            } else {
                return messagesBuilder_.getMessageList();
            }
        }

        @Override
        public int getMessagesCount() {
            if (messagesBuilder_ == null) {
                return messages_.size();
            } else {
                return messagesBuilder_.getCount();
            }
        }

        @Override
        public ProtoDiffMessage getMessages(final int index) {
            if (messagesBuilder_ == null) {
                return messages_.get(index);
            } else {
                return messagesBuilder_.getMessage(index);
            }
        }

        public Builder setMessages(final int index,
                final ProtoDiffMessage value) {
            if (messagesBuilder_ == null) {
                // Null is rejected here only in list mode. In builder mode the value is passed
                // straight to the field builder.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMessagesIsMutable();
                messages_.set(index, value);
                onChanged();
            } else {
                messagesBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setMessages(final int index,
                final Builder builderForValue) {
            if (messagesBuilder_ == null) {
                ensureMessagesIsMutable();
                // builderForValue is built at once, so later edits to that builder do not show up
                // here. Its build cannot fail, because isInitialized is always true.
                messages_.set(index, builderForValue.build());
                onChanged();
            } else {
                messagesBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addMessages(final ProtoDiffMessage value) {
            if (messagesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMessagesIsMutable();
                messages_.add(value);
                onChanged();
            } else {
                messagesBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addMessages(final int index,
                final ProtoDiffMessage value) {
            if (messagesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMessagesIsMutable();
                // Inserts at index and shifts later elements up. An index past the end throws from
                // the list.
                messages_.add(index, value);
                onChanged();
            } else {
                messagesBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addMessages(final Builder builderForValue) {
            if (messagesBuilder_ == null) {
                ensureMessagesIsMutable();
                messages_.add(builderForValue.build());
                onChanged();
            } else {
                messagesBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addMessages(final int index,
                final Builder builderForValue) {
            if (messagesBuilder_ == null) {
                ensureMessagesIsMutable();
                messages_.add(index, builderForValue.build());
                onChanged();
            } else {
                messagesBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addAllMessages(
                final Iterable<? extends ProtoDiffMessage> values) {
            // In list mode the values are appended after the list is copied into this builder's
            // own. In builder mode the field builder appends them.
            if (messagesBuilder_ == null) {
                ensureMessagesIsMutable();
                GeneratedMessage.Builder.addAll(values, messages_);
                onChanged();
            } else {
                messagesBuilder_.addAllMessages(values);
            }
            return this;
        }

        public Builder clearMessages() {
            if (messagesBuilder_ == null) {
                // Drops the list instead of emptying it, because a built message may share the old
                // one.
                messages_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00020000);
                onChanged();
            } else {
                messagesBuilder_.clear();
            }
            return this;
        }

        public Builder removeMessages(final int index) {
            if (messagesBuilder_ == null) {
                ensureMessagesIsMutable();
                messages_.remove(index);
                onChanged();
            } else {
                messagesBuilder_.remove(index);
            }
            return this;
        }

        public Builder getMessagesBuilder(final int index) {
            // Forces builder mode for the whole list and returns an editable nested builder. Edits
            // made through it appear in the next build.
            return getMessagesFieldBuilder().getBuilder(index);
        }

        @Override
        public ProtoDiffMessageOrBuilder getMessagesOrBuilder(
                final int index) {
            if (messagesBuilder_ == null) {
                return messages_.get(index);
            } else {
                return messagesBuilder_.getMessageOrBuilder(index);
            }
        }

        @Override
        public List<? extends ProtoDiffMessageOrBuilder> getMessagesOrBuilderList() {
            if (messagesBuilder_ != null) {
                return messagesBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(messages_);
            }
        }

        public Builder addMessagesBuilder() {
            // Switches to builder mode, appends an element starting from the default instance, and
            // returns its builder.
            return getMessagesFieldBuilder().addBuilder(
                    ProtoDiffMessage.getDefaultInstance());
        }

        public Builder addMessagesBuilder(final int index) {
            return getMessagesFieldBuilder().addBuilder(
                    index, ProtoDiffMessage.getDefaultInstance());
        }

        public List<Builder> getMessagesBuilderList() {
            // Forces builder mode and returns the field builder's list of nested builders.
            return getMessagesFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilder<ProtoDiffMessage, Builder, ProtoDiffMessageOrBuilder> getMessagesFieldBuilder() {
            if (messagesBuilder_ == null) {
                // Switches to builder mode. The field builder receives the current list, whether
                // this builder owns it, the parent for change notices, and this builder's clean
                // flag.
                messagesBuilder_ = new RepeatedFieldBuilder<ProtoDiffMessage, Builder, ProtoDiffMessageOrBuilder>(
                        messages_,
                        ((bitField0_ & 0x00020000) == 0x00020000),
                        getParentForChildren(),
                        isClean());
                // Nulled so every accessor takes the messagesBuilder_ branch from here on. The
                // only way back to list mode is the empty-builder case in mergeFrom.
                messages_ = null;
            }
            return messagesBuilder_;
        }
    }
}
