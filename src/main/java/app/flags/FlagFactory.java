/*
 * Implements four factory interfaces in one class, and only flag lookup depends on the type code
 * passed to the constructor. resolveFlag switches on that code, reads one value through a static
 * holder and returns it boxed as Boolean, Integer, Long or String. The other methods build line
 * paths, open helpers and entries without using type.
 */
package app.flags;

import app.entries.Entry;
import app.entries.EntryFactory;
import app.entries.EntryKind;
import app.entries.EntryValue;

import app.flagsupport.FlagSupplier;
import app.flagsupport.StringResolver;

import app.entrybase.BaseEntry;

import sqlite.OpenHelper;
import sqlite.OpenHelperConfig;
import app.openhelper.OpenHelperFactory;
import app.openhelper.framework.DefaultOpenHelper;

import android.graphics.Path;

import com.google.android.gms.internal.measurement.Q2_2;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.S2_2;
import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.T3;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.r3_2;

public final class FlagFactory implements OpenHelperFactory, EntryFactory, FlagSupplier, StringResolver {

   /**
    * Fixed at construction and read on every resolveFlag call: 6 through 28 select their own case,
    * and any other value, negatives included, falls to the default branch.
    */
   public final int type;

    public FlagFactory(int type) {
        this.type = type;
    }

    /**
     * Builds an open path with one straight segment, so (0, 0, 10, 5) moves to the origin and
     * draws a line to (10, 5).
     */
    public static Path createLinePath(float x1, float y1, float x2, float y2) {
        Path path = new Path(); path.moveTo(x1,y1); path.lineTo(x2,y2);
       return path;
    }

    @Override
    public Object resolveFlag() {
        // Each branch casts the holder's get() result through two types and calls getClass() on
        // it. That throws NullPointerException on null and ClassCastException on a type mismatch
        // before the value is read.
        switch (type) {
            case 6:
                ((q3_2) (r3_2) o3_2.u.get()).getClass();
                // Calling booleanValue() means a null from a() throws here instead of being
                // returned.
                return ((Boolean) q3_2.c.a()).booleanValue();
            case 7:
                ((q3_2) (r3_2) o3_2.u.get()).getClass();
                return ((Boolean) q3_2.a.a()).booleanValue();
            case 8:
                ((S2_2) (T2_2) Q2_2.u.get()).getClass();
                // The Long is unboxed and then narrowed to int, which keeps only the low 32 bits,
                // so 4294967297 would come back as 1.
                return (int) (long) (Long) S2_2.P.a();
            case 9:
                ((S2_2) (T2_2) Q2_2.u.get()).getClass();
                // String branches return the value unchanged, so unlike the numeric and boolean
                // branches they pass a null through to the caller.
                return (String) S2_2.X.a();
            case 10:
                ((S2_2) (T2_2) Q2_2.u.get()).getClass();
                return (long) (Long) S2_2.I.a();
            case 11:
                ((S2_2) (T2_2) Q2_2.u.get()).getClass();
                return (long) (Long) S2_2.b.a();
            case 12:
                ((S2_2) (T2_2) Q2_2.u.get()).getClass();
                return (long) (Long) S2_2.w.a();
            case 13:
                ((d3_2) (a3_2) b3_2.u.get()).getClass();
                return (boolean) (Boolean) d3_2.b.a();
            case 14:
                ((S2_2) (T2_2) Q2_2.u.get()).getClass();
                return (long) (Long) S2_2.s.a();
            case 15:
                ((S2_2) (T2_2) Q2_2.u.get()).getClass();
                return (long) (Long) S2_2.x.a();
            case 16:
                ((S2_2) (T2_2) Q2_2.u.get()).getClass();
                return (long) (Long) S2_2.W.a();
            case 17:
                ((S2_2) (T2_2) Q2_2.u.get()).getClass();
                return (long) (Long) S2_2.u.a();
            case 18:
                ((S2_2) (T2_2) Q2_2.u.get()).getClass();
                return (int) (long) (Long) S2_2.k.a();
            case 19:
                ((S2_2) (T2_2) Q2_2.u.get()).getClass();
                return (int) (long) (Long) S2_2.p.a();
            case 20:
                ((T3) (Q3_2) R3_2.u.get()).getClass();
                return ((Boolean) T3.a.a()).booleanValue();
            case 21:
                ((T3) (Q3_2) R3_2.u.get()).getClass();
                return (long) (Long) T3.e.a();
            case 22:
                ((T3) (Q3_2) R3_2.u.get()).getClass();
                return (int) (long) (Long) T3.d.a();
            case 23:
                ((S2_2) (T2_2) Q2_2.u.get()).getClass();
                return (long) (Long) S2_2.d.a();
            case 24:
                ((d3_2) (a3_2) b3_2.u.get()).getClass();
                return ((Boolean) d3_2.d.a()).booleanValue();
            case 25:
                ((S2_2) (T2_2) Q2_2.u.get()).getClass();
                return (int) (long) (Long) S2_2.m.a();
            case 26:
                ((S2_2) (T2_2) Q2_2.u.get()).getClass();
                return (long) (Long) S2_2.G.a();
            case 27:
                ((S2_2) (T2_2) Q2_2.u.get()).getClass();
                return (int) (long) (Long) S2_2.r.a();
            case 28:
                ((S2_2) (T2_2) Q2_2.u.get()).getClass();
                return (String) S2_2.F.a();
            // Reached for every type outside 6 to 28, so an instance built with 0 also returns
            // this String.
            default:
                ((S2_2) (T2_2) Q2_2.u.get()).getClass();
                return (String) S2_2.f.a();
        }
    }

    @Override
    public final OpenHelper create(OpenHelperConfig config) {
        // The five config fields are passed by position, and swapping the two booleans would still
        // compile.
        return new DefaultOpenHelper(config.context, config.name, config.callback, config.useNoBackupDirectory, config.allowDataLossOnRecovery);
    }

    @Override
    public final BaseEntry createDefault() {
        // The default entry has kind DEFAULT and no value.
        return new Entry(EntryKind.DEFAULT, null);
    }

    @Override
    public final BaseEntry create(EntryKind kind, EntryValue value) {
        return new Entry(kind, value);
    }

    @Override
    public final String resolve(String str, String str2) {
        return null;
    }

}
