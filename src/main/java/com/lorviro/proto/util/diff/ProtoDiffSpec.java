/*
 * Builds the protobuf file descriptor for the ProtoDiffMessage type once, when the class is
 * initialized, and exposes it for reflection. The static block hands the serialized descriptor
 * data to the protobuf library, which parses it and then calls back the assigner. The assigner
 * stores the root descriptor, takes its first message type and builds the field accessor table
 * from it. getDescriptor returns the stored root, and registerAllExtensions does nothing.
 */
package com.lorviro.proto.util.diff;

@SuppressWarnings("all")
public final class ProtoDiffSpec {

    /**
     * The body is empty, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(final com.google.protobuf.ExtensionRegistry registry) {
    }

    static com.google.protobuf.Descriptors.Descriptor internal_static_barchart_ProtoDiffMessage_descriptor;
    /**
     * The table is package-private so that other classes in this package can read and write
     * message fields by reflection.
     */
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_barchart_ProtoDiffMessage_fieldAccessorTable;

    // metadata
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        // Returns null until the assigner has run during static initialization.
        return descriptor;
    }

    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        // The descriptor is split across array elements, and the library joins them back together
        // before parsing.
        final String[] descriptorData = new String[] {"\n\023ProtoDiffSpec.proto\022\010barchart\"\271\003\n\020ProtoD" +
                "iffMessage\022\023\n\013doubleValue\030\001 \001(\001\022\022\n\nfloatV" +
                "alue\030\002 \001(\002\022\022\n\nint32Value\030\003 \001(\005\022\022\n\nint64Va" +
                "lue\030\004 \001(\003\022\023\n\013uint32Value\030\005 \001(\r\022\023\n\013uint64" +
                "Value\030\006 \001(\004\022\023\n\013sint32Value\030\007 \001(\021\022\023\n\013sint" +
                "64Value\030\010 \001(\022\022\024\n\014fixed32Value\030\t \001(\007\022\024\n\014f" +
                "ixed64Value\030\n \001(\006\022\025\n\rsfixed32Value\030\013 \001(\017" +
                "\022\025\n\rsfixed64Value\030\014 \001(\020\022\021\n\tboolValue\030\r \001" +
                "(\010\022\023\n\013stringValue\030\016 \001(\t\022\022\n\nbytesValue\030\020 " +
                "\001(\014\022!\n\tenumValue\030\021 \001(\0162\016.barchart.Type\022\031\n" +
                "\021repeatedIntValues\030\023 \003(\021\022,\n\010messages\030\024 \003", "(\0132\032.barchart.ProtoDiffMessage*\033\n\004Type\022\005" +
                "\n\001A\020\001\022\005\n\001B\020\002\022\005\n\001C\020\003B4\n\034com.barchart.prot" +
                "o.util.diffB\rProtoDiffSpecH\001P\001\240\001\001"};
        final com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public com.google.protobuf.ExtensionRegistry assignDescriptors(
                    final com.google.protobuf.Descriptors.FileDescriptor root) {
                descriptor = root;
                // Works only because descriptor is assigned on the line above. Index 0 selects the
                // first message type in the file.
                internal_static_barchart_ProtoDiffMessage_descriptor = getDescriptor()
                        .getMessageTypes()
                        .get(0);
                internal_static_barchart_ProtoDiffMessage_fieldAccessorTable =
                        new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                                                                                    internal_static_barchart_ProtoDiffMessage_descriptor,
                                                                                    new String[] {"DoubleValue", "FloatValue", "Int32Value", "Int64Value", "Uint32Value", "Uint64Value", "Sint32Value", "Sint64Value", "Fixed32Value", "Fixed64Value", "Sfixed32Value", "Sfixed64Value", "BoolValue", "StringValue", "BytesValue", "EnumValue", "RepeatedIntValues", "Messages", });
                // Returning null means no extensions need to be registered for this file.
                return null;
            }
        };
        // The empty array means this file depends on no other descriptor files.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                                                                                      descriptorData,
                                                                                      new com.google.protobuf.Descriptors.FileDescriptor[] {}, assigner);
    }

    private ProtoDiffSpec() {
    }

}
