package com.pritatec.mobile.android.math.steamer;

public class StmP extends StmI {

    public int id;        // Current set of properties
    public int region;    // Current steam region, or zero

    /**
     * value and status are indexed by symbol index, not by bit id; ids2ndx maps between them. set
     * stores values in the '_' unit system.
     */
    public double[] value
            = new double[10];
    public boolean[] status
            = new boolean[10];

    private boolean XtmEnabled;


    public StmP() {
        init();
    }

    public void init() {
        for (int i = 0; i < 10; i++) {
            value[i] = 0.0;
            status[i] = false;
        }
        id = 0;
        region = 0;
        // Every init, including the one inside each set, turns XtmEnabled back on, so
        // XtmEnabled_(false) must come after set.
        XtmEnabled = true;
    }

    public int _Id() {
        return id;
    }

    public int _R() {
        return region;
    }

    public void R_(int r) {
        region = r;
    }
    /**
     * this is not a getter method, as it has a parameter "id"
     *
     * @param id bit id of a property, such as enthalpy or pressure
     * @return value of the matching property, such as enthalpy
     */
    public double _V(int id) {
        int ndx = ids2ndx(id);
        return value[ndx];
    }

    public boolean _XtmEnabled()
    {
        return XtmEnabled;
    }
    public void XtmEnabled_(boolean b)
    {
        XtmEnabled = b;
    }
    
    public int nSelections(int id) {
        int n = 0;
        for (int i = 0; i < 10; i++) {
            // Only the low 10 bits are counted; the test stays positive because 1 << i is below
            // the sign bit for i < 10.
            if (((1 << i) & id) > 0) {
                n++;
            }
        }
        return n;
    }
    
    /**
     * Assigns v to the property with the given id
     * and sets its status to true for a "given" value.
     * This is coupled with IV_
     * 
     * @param v Value to be assigned to the property
     * @param id bit id representing a property
     */
    public void V_(double v, int id) {
        // id is not touched, so this value is not marked in the id word unless setEnabled or IV_
        // also runs.
        value[ids2ndx(id)] = v;
        status[ids2ndx(id)] = true;
    }
    /**
     * Sets the "given" bit in the id word and assigns v to the value
     * of that property. Also, it sets the state of the property "given"
     * in the status vector.
     * 
     * @param id bit id representing a property
     * @param v Value to be assigned to the property
     */
    public void IV_(int id, double v) {
        setEnabled(id, true);
        V_(v, id);
    }
    public void I2_(int i1, int i2) {
        // Replaces the whole word; values and status are left as they are.
        id = (i1 | i2);
    }
    
    /**
     * Initialize all of the parameters including their values and the flag word
     * Call the "IV_" method to identify and quantify two properties
     * 
     * @param i1 bit id representing a property
     * @param v1 Value to be assigned to the property i1
     * @param i2 bit id representing a property
     * @param v2 Value to be assigned to the property i2
     */
    public void IV2_(int i1, double v1, int i2, double v2) {
        init();
        IV_(i1, v1);
        IV_(i2, v2);
    }

    public void setEnabled(int i, boolean b) {
        if (b) {
            // A third bit is only reported on stderr; it is still set, so id can hold more than
            // two bits.
            if (((id & i) < 1) && (nSelections(id) >= 2)) {
                System.err.println("------------ Error in setEnabled");
            }
            id |= i;
        } else {
            // if the bit is enabled, remove (xor) the bit from the word
            if ((id & i) > 0) {
                id ^= i;
            }
        }
    }

    public void Enabled_(boolean b, char syb) {
        int i = syb2ids(syb);
        setEnabled(i, b);
    }

    public boolean _Status(int i) {
        int ndx = ids2ndx(i);
        return status[ndx];
    }

    @Override
    public String toString() {
        return toString('e');
    }

    public String toString(char ems_) {
        double[] Value = new double[10];
        char syb;
        int i;
        for (i = 0; i < 10; i++) {
            syb = ndx2syb(i);
            // Stored values are in '_' units; each is converted to the requested system only for
            // the text.
            Value[i] = StmU.changeUnit(syb, '_', ems_, value[i]);
        }

        // The output is the region, then one "|symbol,T/F,value" group per index.
        StringBuffer sb = new StringBuffer("" + region);
        for (i = 0; i < 10; i++) {
            char c = status[i] ? 'T' : 'F';
            sb.append("|" + ndx2syb(i) + "," + c + "," + Value[i]);
        }
        return sb.toString();
    }

    public boolean set(String s, double d1, double d2) {
        // Four characters: two symbols, an ignored separator and a unit letter, as in "ph@e".
        if (s.length() != 4) {
            return false;
        }
        double[] dd = {d1, d2};
        StmU[] u = new StmU[2];
        for (int i = 0; i < 2; i++) {
            u[i] = new StmU();
            u[i].init(s.charAt(i), s.charAt(3), dd[i]);
        }
        return set(u[0], u[1]);
    }

    public boolean set(StmU u1, StmU u2) {
        // init clears all values, status, region and XtmEnabled first, so every set starts a new
        // state. If both rows map to one index, the second value wins and only one bit is set.
        init();
        // Each value is converted to the '_' system before it is stored.
        u1.setEMS('_');
        int ndx = row2ndx(u1.row);
        int ids = ndx2ids(ndx);
        id |= ids;
        value[ndx] = u1.value;
        status[ndx] = true;

        u2.setEMS('_');
        ndx = row2ndx(u2.row);
        ids = ndx2ids(ndx);
        id |= ids;
        value[ndx] = u2.value;
        status[ndx] = true;

        return true;
    }

    public boolean get(char syb, StmU u) {
        int ndx = syb2ndx(syb);
        // u is filled in '_' units either way; the return is the status flag.
        u.init(syb, '_', value[ndx]);
        return status[ndx];
    }

    public boolean get(String s, double[] x) {
        // Three characters: symbol, ignored separator, unit letter, as in "t@e". x must have at
        // least one element, and x[0] is written even when the status is false.
        if (s.length() != 3) {
            return false;
        }
        StmU u = new StmU();
        boolean z = get(s.charAt(0), u);
        u.setEMS(s.charAt(2));
        x[0] = u.value;
        return z;
    }


}
