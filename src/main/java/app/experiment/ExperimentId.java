package app.experiment;

import b.a.d.a1;
import b.a.d.t0;
import b.a.d.z;

public final class ExperimentId extends b.a.d.z<ExperimentId, ExperimentId.ExperimentIdBuilder> implements t0 {
    private static final ExperimentId DEFAULT_INSTANCE;
    private static volatile a1<ExperimentId> PARSER;

    public static final class ExperimentIdBuilder extends z.a_2<ExperimentId, ExperimentIdBuilder> implements t0 {
        private ExperimentIdBuilder() {
            super(ExperimentId.DEFAULT_INSTANCE);
        }
    }

    static {
        ExperimentId experimentId = new ExperimentId();
        DEFAULT_INSTANCE = experimentId;
        z.G(ExperimentId.class, experimentId);
    }

    private ExperimentId() {
    }

    @Override
    protected final Object r(z.f method, Object argument, Object extra) {
        a1<ExperimentId> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ExperimentId();
            case NEW_BUILDER:
                return new ExperimentIdBuilder();
            case BUILD_MESSAGE_INFO:
                return z.A(DEFAULT_INSTANCE, "", new Object[]{"experimentId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                a1<ExperimentId> cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (ExperimentId.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new z.b_2<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
