package com.lorviro.proto.util.diff;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the message and its builder. For optional fields a getter returns the
 * default value when the field is unset, so use has* to tell "unset" from "set to default".
 */
public interface ProtoDiffMessageOrBuilder
        extends MessageOrBuilder {

    // optional double doubleValue = 1;
    boolean hasDoubleValue();

    double getDoubleValue();

    // optional float floatValue = 2;
    boolean hasFloatValue();

    float getFloatValue();

    // optional int32 int32Value = 3;
    boolean hasInt32Value();

    int getInt32Value();

    // optional int64 int64Value = 4;
    boolean hasInt64Value();

    long getInt64Value();

    // optional uint32 uint32Value = 5;
    boolean hasUint32Value();

    /**
     * uint32 is carried in a signed int, so values above Integer.MAX_VALUE come back negative. Use
     * Integer.toUnsignedLong to read them.
     */
    int getUint32Value();

    // optional uint64 uint64Value = 6;
    boolean hasUint64Value();

    /**
     * uint64 is carried in a signed long, so values of 2^63 and above come back negative.
     */
    long getUint64Value();

    // optional sint32 sint32Value = 7;
    boolean hasSint32Value();

    int getSint32Value();

    // optional sint64 sint64Value = 8;
    boolean hasSint64Value();

    long getSint64Value();

    // optional fixed32 fixed32Value = 9;
    boolean hasFixed32Value();

    int getFixed32Value();

    // optional fixed64 fixed64Value = 10;
    boolean hasFixed64Value();

    long getFixed64Value();

    // optional sfixed32 sfixed32Value = 11;
    boolean hasSfixed32Value();

    int getSfixed32Value();

    // optional sfixed64 sfixed64Value = 12;
    boolean hasSfixed64Value();

    long getSfixed64Value();

    // optional bool boolValue = 13;
    boolean hasBoolValue();

    boolean getBoolValue();

    // optional string stringValue = 14;
    boolean hasStringValue();

    String getStringValue();

    /**
     * Same value as getStringValue, but as its UTF-8 encoded bytes.
     */
    ByteString getStringValueBytes();

    // optional bytes bytesValue = 16;
    boolean hasBytesValue();

    ByteString getBytesValue();

    // optional .barchart.Type enumValue = 17;
    boolean hasEnumValue();

    Type getEnumValue();

    // repeated sint32 repeatedIntValues = 19;
    java.util.List<java.lang.Integer> getRepeatedIntValuesList();

    int getRepeatedIntValuesCount();

    /**
     * index must be at least 0 and below getRepeatedIntValuesCount().
     */
    int getRepeatedIntValues(final int index);

    // repeated .barchart.ProtoDiffMessage messages = 20;
    java.util.List<com.lorviro.proto.util.diff.ProtoDiffMessage> getMessagesList();

    com.lorviro.proto.util.diff.ProtoDiffMessage getMessages(final int index);

    int getMessagesCount();

    /**
     * Same elements as getMessagesList, typed so that builder-backed entries can also be returned.
     */
    java.util.List<? extends com.lorviro.proto.util.diff.ProtoDiffMessageOrBuilder> getMessagesOrBuilderList();

    com.lorviro.proto.util.diff.ProtoDiffMessageOrBuilder getMessagesOrBuilder(final int index);

}
