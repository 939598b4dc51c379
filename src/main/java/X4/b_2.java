package X4;

import random.c_2;
import random.e_2;

public class b_2 extends W4.b_2 {


    @Override
    public final e_2 b() {
        // A null or 34-and-above value falls through to e5.a_2.
        Integer a = a_2.a;
        if (a != null && a.intValue() < 34) {
            return new c_2();
        }
        return new e5.a_2();
    }
}
