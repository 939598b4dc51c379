package X4;

import random.LocalRandom;
import random.RandomSource;

public class b_2 extends W4.b_2 {


    @Override
    public final RandomSource b() {
        // A null or 34-and-above value falls through to e5.a_2.
        Integer a = a_2.a;
        if (a != null && a.intValue() < 34) {
            return new LocalRandom();
        }
        return new e5.a_2();
    }
}
