package com.lorviro.proto.util.diff;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * The enum of field 17, enumValue. It is the first enum type of ProtoDiffSpec's file descriptor,
 * and its constants are declared in the descriptor's order.
 */
public enum Type
        implements ProtocolMessageEnum {
    A(1),
    B(2),
    C(3);

    public static final int A_VALUE = 1;
    public static final int B_VALUE = 2;
    public static final int C_VALUE = 3;

    private final int value;

    private Type(final int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Returns null for a number that has no constant, so the parser can keep it as unknown.
     */
    public static Type valueOf(final int value) {
        switch (value) {
            case A_VALUE:
                return A;
            case B_VALUE:
                return B;
            case C_VALUE:
                return C;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<Type> internalGetValueMap() {
        return internalValueMap;
    }

    private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
        @Override
        public Type findValueByNumber(final int number) {
            return Type.valueOf(number);
        }
    };

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        return ProtoDiffSpec.getDescriptor().getEnumTypes().get(0);
    }

    public static Type valueOf(final Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        return values()[desc.getIndex()];
    }
}
