/*
 * Defines a protobuf-lite message type with one shared default instance, which the static
 * initializer creates and registers with the runtime. The runtime calls dynamicMethod with an
 * operation code to get a new instance, a builder, the schema info, the default instance or a
 * parser. The builder starts from that default instance. The parser is built lazily once and then
 * cached in a volatile field.
 */
package app.experiment;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ExperimentId extends GeneratedMessageLite<ExperimentId, ExperimentId.ExperimentIdBuilder> implements MessageLiteOrBuilder {
    private static final ExperimentId DEFAULT_INSTANCE;
    private static volatile Parser<ExperimentId> PARSER;

    public static final class ExperimentIdBuilder extends GeneratedMessageLite.Builder<ExperimentId, ExperimentIdBuilder> implements MessageLiteOrBuilder {
        private ExperimentIdBuilder() {
            super(ExperimentId.DEFAULT_INSTANCE);
        }
    }

    static {
        ExperimentId experimentId = new ExperimentId();
        DEFAULT_INSTANCE = experimentId;
        GeneratedMessageLite.registerDefaultInstance(ExperimentId.class, experimentId);
    }

    private ExperimentId() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
        Parser<ExperimentId> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ExperimentId();
            case NEW_BUILDER:
                return new ExperimentIdBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"experimentId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // This is double-checked locking. The volatile field is read once without a lock.
                // Only when it is null does the code lock on the class and check again, so racing
                // threads end up sharing a single parser.
                Parser<ExperimentId> cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (ExperimentId.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returning 1 makes the runtime treat every instance as initialized. The SET case
                // below ignores the value it is given.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other operation code is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
