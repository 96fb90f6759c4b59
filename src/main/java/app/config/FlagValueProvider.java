/*
 * Serves one configuration value chosen at construction: the int a picks a flag from the
 * measurement library, and zza returns it boxed as a Boolean, Integer or Long depending on that
 * choice. The same object answers both clock interfaces with wall-clock milliseconds. It also
 * implements the digest interface with a method that feeds nothing in. Callers must cast zza's
 * result to the type their selector yields.
 */
package app.config;

import com.google.android.gms.internal.measurement.a9;
import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.c7_2;
import com.google.android.gms.internal.measurement.d7_2;
import com.google.android.gms.internal.measurement.da_2;
import com.google.android.gms.internal.measurement.e7_2;
import com.google.android.gms.internal.measurement.ea;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.g7_2;
import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.j8_2;
import com.google.android.gms.internal.measurement.k8_2;
import com.google.android.gms.internal.measurement.m8_2;
import com.google.android.gms.internal.measurement.n7_2;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.p9;
import com.google.android.gms.internal.measurement.q7_2;
import com.google.android.gms.internal.measurement.r9_2;
import com.google.android.gms.internal.measurement.s9_2;
import com.google.android.gms.internal.measurement.v8_2;
import com.google.android.gms.internal.measurement.v9_2;
import com.google.android.gms.internal.measurement.w8_2;
import com.google.android.gms.internal.measurement.x8_2;
import com.google.android.gms.internal.measurement.x9_2;
import com.google.android.gms.internal.measurement.y8_2;
import com.google.android.gms.internal.measurement.y9_2;
import com.google.android.gms.internal.measurement.z8;

import java.security.MessageDigest;

import timing.TimeSource;

import values.ValueSource;

public final class FlagValueProvider implements DigestUpdater, resource.TimeSource, TimeSource, ValueSource 
{
    /**
     * Selector read on every zza call. Values 7 to 28 pick specific flags; any other value,
     * including negatives, falls through to the final default read.
     */
    public final int a;

    /**
     * No bytes are written to the digest, so hashing through this object leaves the MessageDigest
     * state unchanged.
     */
    @Override
    public void update(byte[] bytes, Object o, MessageDigest messageDigest) {}

    /**
     * Milliseconds since the Unix epoch from the system clock, which can jump if the device time
     * is changed.
     */
    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    /**
     * Each case fetches an object via b.get() and casts it twice, which throws ClassCastException
     * on a mismatch. It then calls getClass(), which throws NullPointerException if that object is
     * null. Only after that is the flag's a() value read.
     */
    @Override
    public Object zza() {
        switch(this.a) {
            // Boolean flags (cases 7, 8, 10, 11, 12, 15, 16, 24, 26 and 27) unbox and rebox the
            // stored value, so a null value throws NullPointerException instead of returning null.
            case 7:
                ((x9_2)(y9_2)v9_2.b.get()).getClass();
                return Boolean.valueOf(((Boolean)x9_2.c.a()).booleanValue());
            case 8:
                ((x9_2)(y9_2)v9_2.b.get()).getClass();
                return Boolean.valueOf(((Boolean)x9_2.e.a()).booleanValue());
            // Integer results (cases 9, 13, 14, 17, 18 and the default) narrow a Long with (int),
            // keeping the low 32 bits; for example, 3000000000L becomes -1294967296.
            case 9:
                ((i7_2)(f7_2)g7_2.b.get()).getClass();
                return Integer.valueOf((int)((Long)i7_2.O.a()).longValue());
            case 10:
                ((da_2)(ea)ba_2.b.get()).getClass();
                return Boolean.valueOf(((Boolean)da_2.b.a()).booleanValue());
            case 11:
                ((z8)(a9)x8_2.b.get()).getClass();
                return Boolean.valueOf(((Boolean)z8.a.a()).booleanValue());
            case 12:
                ((z8)(a9)x8_2.b.get()).getClass();
                return Boolean.valueOf(((Boolean)z8.b.a()).booleanValue());
            case 13:
                ((i7_2)(f7_2)g7_2.b.get()).getClass();
                return Integer.valueOf((int)((Long)i7_2.S.a()).longValue());
            case 14:
                ((i7_2)(f7_2)g7_2.b.get()).getClass();
                return Integer.valueOf((int)((Long)i7_2.T.a()).longValue());
            case 15:
                ((y8_2)(v8_2)w8_2.b.get()).getClass();
                return Boolean.valueOf(((Boolean)y8_2.a.a()).booleanValue());
            case 16:
                ((d7_2)(e7_2)c7_2.b.get()).getClass();
                return Boolean.valueOf(((Boolean)d7_2.a.a()).booleanValue());
            case 17:
                ((i7_2)(f7_2)g7_2.b.get()).getClass();
                return Integer.valueOf((int)((Long)i7_2.W.a()).longValue());
            case 18:
                ((i7_2)(f7_2)g7_2.b.get()).getClass();
                return Integer.valueOf((int)((Long)i7_2.p.a()).longValue());
            // Long results (cases 19 to 23, 25 and 28) pass the 64-bit value through unchanged.
            case 19:
                ((i7_2)(f7_2)g7_2.b.get()).getClass();
                return Long.valueOf(((Long)i7_2.b.a()).longValue());
            case 20:
                ((i7_2)(f7_2)g7_2.b.get()).getClass();
                return Long.valueOf(((Long)i7_2.N.a()).longValue());
            case 21:
                ((i7_2)(f7_2)g7_2.b.get()).getClass();
                return Long.valueOf(((Long)i7_2.u.a()).longValue());
            case 22:
                ((i7_2)(f7_2)g7_2.b.get()).getClass();
                return Long.valueOf(((Long)i7_2.D.a()).longValue());
            case 23:
                ((i7_2)(f7_2)g7_2.b.get()).getClass();
                return Long.valueOf(((Long)i7_2.w.a()).longValue());
            case 24:
                ((m8_2)(j8_2)k8_2.b.get()).getClass();
                return Boolean.valueOf(((Boolean)m8_2.a.a()).booleanValue());
            case 25:
                ((i7_2)(f7_2)g7_2.b.get()).getClass();
                return Long.valueOf(((Long)i7_2.B.a()).longValue());
            case 26:
                ((r9_2)(s9_2)p9.b.get()).getClass();
                return Boolean.valueOf(((Boolean)r9_2.a.a()).booleanValue());
            case 27:
                ((p7_2)(q7_2)n7_2.b.get()).getClass();
                return Boolean.valueOf(((Boolean)p7_2.a.a()).booleanValue());
            case 28:
                ((i7_2)(f7_2)g7_2.b.get()).getClass();
                return Long.valueOf(((Long)i7_2.e.a()).longValue());
        }
        ((i7_2)(f7_2)g7_2.b.get()).getClass();
        // Reached for any selector outside 7 to 28, such as 0 or -1; it returns a narrowed Integer
        // like the cases above.
        return Integer.valueOf((int)((Long)i7_2.d.a()).longValue());
    }

    /**
     * The selector is fixed for the object's lifetime and never range-checked, so an unknown value
     * quietly gets the default flag.
     */
    public FlagValueProvider(int x) {
        this.a = x;
    }
}
