/*
 * Bundles many unrelated one-argument mappings into a single Function, with the kind field
 * selecting the branch apply runs. Most branches cast the argument to one of the imported
 * collection types and return the result of one of its methods, or of a static method on another
 * such type. The rest prefix a dot to a string, read a Field's name, box a number into an
 * Optional, or only narrow a spliterator's static type.
 */
package app.bridge;

import com.google.common.collect.A2_2;
import com.google.common.collect.B1_2;
import com.google.common.collect.B2_2;
import com.google.common.collect.D1_2;
import com.google.common.collect.E1_2;
import com.google.common.collect.E2_2;
import com.google.common.collect.I2_2;
import com.google.common.collect.J1_2;
import com.google.common.collect.K1_2;
import com.google.common.collect.K2_2;
import com.google.common.collect.L2_2;
import com.google.common.collect.N1_2;
import com.google.common.collect.T1_2;
import com.google.common.collect.U_2;
import com.google.common.collect.V_2;
import com.google.common.collect.l3_2;
import com.google.common.collect.m6_2;
import com.google.common.collect.p2_2;
import com.google.common.collect.r5_2;
import com.google.common.collect.u1_2;
import com.google.common.collect.u2_2;
import com.google.common.collect.y2_2;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Spliterator;
import java.util.TreeMap;
import java.util.function.Function;

public final class MappingFunction implements Function {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 ensures a leading dot, so "txt" becomes ".txt" while ".txt" is returned
                // unchanged; an empty string makes charAt(0) throw
                // StringIndexOutOfBoundsException.
                String str = (String) obj;
                BigInteger bigInteger = FileUtil.SIZE_BASE;
                return str.charAt(0) != '.' ? '.' + str : str;
            case 1:
                return ((Field) obj).getName();
            case 2:
                return ((u2_2) obj).d();
            case 3:
                return ((E1_2) obj).e();
            case 4:
                return ((y2_2) obj).e();
            case 5:
                return K1_2.J((l3_2) obj);
            case 6:
                return p2_2.n(((r5_2) obj).entrySet());
            case 7:
                return E2_2.J((m6_2) obj);
            case 8:
                // Kind 8 treats a null map in field b as empty and returns T1_2.o() without
                // calling B1_2.F.
                EnumMap enumMap = ((U_2) obj).b;
                return enumMap == null ? T1_2.o() : B1_2.F(enumMap);
            case 9:
                return ((u1_2) obj).d();
            case 10:
                return ((N1_2) obj).d();
            case 11:
                return ((L2_2) obj).e();
            case 12:
                return ((J1_2) obj).a();
            case 13:
                return ((B2_2) obj).a();
            case 14:
                return T1_2.e((LinkedHashMap) obj);
            case 15:
                return ((I2_2) obj).d();
            case 16:
                return K2_2.L((TreeMap) obj);
            case 17:
                // Kind 17 clears field a after building from the set, so a second apply on the
                // same object takes the null branch and returns A2_2.y() instead of reusing the
                // set.
                V_2 builder = (V_2) obj;
                EnumSet enumSet = builder.a;
                A2_2 result;
                if (enumSet == null) {
                    result = A2_2.y();
                } else {
                    result = D1_2.R(enumSet);
                    builder.a = null;
                }
                return result;
            case 18:
                // Kinds 18, 19 and 23 unbox the argument, so a null argument throws
                // NullPointerException.
                return OptionalInt.of((Integer) obj);
            case 19:
                return OptionalDouble.of((Double) obj);
            case 20:
                // Kinds 20, 21 and 22 and the default only cast, returning the same object under a
                // narrower type or throwing ClassCastException when it is not that kind of
                // spliterator.
                return (Spliterator.OfDouble) obj;
            case 21:
                return (Spliterator.OfLong) obj;
            case 22:
                return (Spliterator) obj;
            case 23:
                return OptionalLong.of((Long) obj);
            default:
                return (Spliterator.OfInt) obj;
        }
    }
}
