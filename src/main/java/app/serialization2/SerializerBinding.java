/*
 * Pairs a declared value type with an optional value serializer and type serializer, and writes
 * values through the provider method that matches which of these are set. forType derives a
 * binding for a refined type, fetching a serializer eagerly when the configuration enables
 * EAGER_SERIALIZER_FETCH, and returns this when nothing changes.
 */
package app.serialization2;

import java.io.IOException;
import java.io.Serializable;

import app.serialization2.H_2;
import app.serialization2.P_2;
import app.serialization2.Q_2;
import app.serialization2.l_2;
import app.serialization2.t_2;

public final class SerializerBinding implements Serializable {
    public static final SerializerBinding EMPTY = new SerializerBinding(null, null, null);
    public final l_2 valueType;
    public final t_2 valueSerializer;
    public final rc.h_2 typeSerializer;

    public SerializerBinding(l_2 equivalenceRelation, t_2 jsonModel, rc.h_2 urlFactory) {
        this.valueType = equivalenceRelation;
        this.valueSerializer = jsonModel;
        this.typeSerializer = urlFactory;
    }

    public SerializerBinding forType(H_2 serializationConfig, l_2 refinedType) {
        rc.h_2 ts = this.typeSerializer;
        l_2 currentType = this.valueType;
        // A null type, or one whose V() is true, drops the type and value serializer but keeps the
        // type serializer; if either was already missing, this is returned unchanged.
        if (refinedType == null || refinedType.V()) {
            if (currentType != null && this.valueSerializer != null) {
                return new SerializerBinding(null, null, ts);
            }
        } else if (!refinedType.equals(currentType)) {
            if (serializationConfig.u(P_2.EAGER_SERIALIZER_FETCH)) {
                Q_2 sp = serializationConfig.e();
                try {
                    t_2 ser = sp.Q(refinedType, true, null);
                    // A wc.A_2 result is kept only through its r() value, stored as the type
                    // serializer, with no value serializer.
                    if (ser instanceof wc.A_2) {
                        return new SerializerBinding(refinedType, null, ((wc.A_2) ser).r());
                    }
                    return new SerializerBinding(refinedType, ser, null);
                } catch (com.fasterxml.jackson.core.r_2 unused) {
                    // without an eagerly fetched serializer the binding keeps only the type
                }
            }
            // Reached when eager fetching is off or has thrown; the type is replaced and the old
            // type serializer is kept.
            return new SerializerBinding(refinedType, null, ts);
        }
        return this;
    }

    public final rc.h_2 getTypeSerializer() {
        return this.typeSerializer;
    }

    public final t_2 getSerializer() {
        return this.valueSerializer;
    }

    public boolean hasSerializer() {
        return this.valueSerializer != null || this.typeSerializer != null;
    }

    public void serialize(com.fasterxml.jackson.core.k_2 jgen, Object value, vc.m_2 provider) throws IOException {
        // Precedence is type serializer first, then value serializer, then static type alone, then
        // the plain value; for example, with only valueType set, J0 is used.
        rc.h_2 typeSer = this.typeSerializer;
        if (typeSer != null) {
            provider.H0(jgen, value, this.valueType, this.valueSerializer, typeSer);
            return;
        }
        l_2 staticType = this.valueType;
        t_2 ser = this.valueSerializer;
        if (ser != null) {
            provider.K0(jgen, value, staticType, ser);
        } else if (staticType != null) {
            provider.J0(jgen, value, staticType);
        } else {
            provider.I0(jgen, value);
        }
    }
}
