/*
 * Computes the extra steam property tables shown by StExtView for four cases: saturated liquid and
 * vapor at one temperature, wet steam, subcooled, and superheated. Each go method reads its inputs
 * from the PrptItem array and runs the shared steam routine through getBasicValues. It then copies
 * chosen results into a new table under display keys of the form '~NNN:label'. The put helpers
 * either give each value the matching input item's unit column or stamp it with the unit-system
 * code ems. Density and internal energy are not routine outputs, so they are derived here from v,
 * h and p.
 */
package com.pritatec.mobile.android.wt.steam;

import com.pritatec.mobile.android.math.steamer.JSteamer;
import com.pritatec.mobile.android.math.steamer.StmU;
import com.pritatec.mobile.android.math.unit.UnitInfo;

import java.util.Hashtable;

//============================
// Steam Extra Calculation
//============================
class StExtCalc {
//============
	public static final String[] BaseSymbols =
		{"p", "t", "h", "s", "v", "q", "c", "k", "y"};
//============
	PrptItem[] items;
	/**
	 * Unit-system code, set once in the constructor. It is stamped on Cp, k, viscosity and
	 * density, which have no input item whose column could be copied.
	 */
	char ems;
//============

	public StExtCalc(PrptItem[] items, int emsN) {
		this.items = items;
		// The selector position is shifted by one before the lookup, so position 0 asks UnitInfo
		// for entry 1.
		ems = UnitInfo.getEMS(emsN+1);
	}

//===========================================
// get Values in Sat. 
// saturated liquid (f) and vapor (g) at the given temperature
//===========================================
	public Hashtable<String, StmU> goSat1() {
		// Only temperature is read from the inputs. The routine then runs twice with key 'tq@e',
		// at quality 0.0 and then 100.0, so each '(x)f' entry comes from the first call and each
		// '(x)g' entry from the second.
		Hashtable<String, StmU> targetH = new Hashtable<String, StmU>();
		String[] basekeys = new String[1];
		int n=0;
		   // charAt(5) is the first character after the '~NNN:' prefix, so '~020:t' looks up the
		   // item with symbol 't'. The input item's own StmU reference is stored in the result.
		   basekeys[n] = "~020:t";
		   targetH.put(basekeys[n], getItem(basekeys[n].charAt(5)).unitV);
		n++;
		// The input is handed over in unit code 'e', the same code getBasicValues uses for every
		// value it builds.
		Hashtable<String, StmU> basic  
			= getBasicValues("tq@e", 
							 targetH.get(basekeys[0]).getValue('e'),
							 0.0);
		putWithCol(targetH, basic, "~010:p", "p", getItem('p').unitV.col);
		putWithCol(targetH, basic, "~030:(h)f", "h", getItem('h').unitV.col);
		// Internal energy is derived by putUWithCol from h, p and v of this same call and is shown
		// in the enthalpy column.
		putUWithCol(targetH, basic, "~050:(u)f", "h", getItem('h').unitV.col);
		putWithCol(targetH, basic, "~070:(s)f", "s", getItem('s').unitV.col);
		putWithCol(targetH, basic, "~090:(v)f", "v", getItem('v').unitV.col);
		// Density is derived as 1/v from the entry whose column was just set, and it carries the
		// unit-system code instead of a column.
		putRhoWithEMS(targetH, basic, "~110:(rho)f", "v", ems);						
		putWithEMS(targetH, basic, "~130:(Cp)f", "c", ems);
		putWithEMS(targetH, basic, "~150:(k)f", "k", ems);
		putWithEMS(targetH, basic, "~170:(vis)f", "y", ems);
//----
		basic  = getBasicValues("tq@e", 
				 targetH.get(basekeys[0]).getValue('e'),
				 100.0);
//----
		putWithCol(targetH, basic, "~040:(h)g", "h", getItem('h').unitV.col);
		putUWithCol(targetH,basic, "~060:(u)g", "h", getItem('h').unitV.col);
		putWithCol(targetH, basic, "~080:(s)g", "s", getItem('s').unitV.col);
		putWithCol(targetH, basic, "~100:(v)g", "v", getItem('v').unitV.col);
		putRhoWithEMS(targetH, basic, "~120:(rho)g", "v", ems);						
		putWithEMS(targetH, basic, "~140:(Cp)g", "c", ems);
		putWithEMS(targetH, basic, "~160:(k)g", "k", ems);
		putWithEMS(targetH, basic, "~180:(vis)g", "y", ems);
		return targetH;
	}

//===========================================
// get Values in Sat. 
// Wet steam 2-component values
//===========================================
	public Hashtable<String, StmU> goSat2() {
		// Wet steam: t and quality q both come from the inputs. The first call, at that quality,
		// fills the mixture values p, h, u, s, v and rho; the two calls at 0.0 and 100.0 then add
		// the liquid and vapor entries as in goSat1.
		Hashtable<String, StmU> targetH = new Hashtable<String, StmU>();
		String[] basekeys = new String[2];
		int n=0;
		   basekeys[n] = "~020:t";
		   targetH.put(basekeys[n], getItem(basekeys[n].charAt(5)).unitV);
	 	n++;
		   basekeys[n] = "~021:q";
		   // StExtView picks this method only when its quality check lies between 0 and 100
		   // inclusive, matching the 0.0 and 100.0 ends used below.
		   targetH.put(basekeys[n], getItem(basekeys[n].charAt(5)).unitV);	
		n++;
		Hashtable<String, StmU> basic = 
			    getBasicValues("tq@e", 
			    targetH.get(basekeys[0]).getValue('e'),
			    targetH.get(basekeys[1]).getValue('e')); 	
		putWithCol(targetH, basic, "~010:p", "p", getItem('p').unitV.col);
		putWithCol(targetH, basic, "~025:h", "h", getItem('h').unitV.col);
		putUWithCol(targetH,basic, "~045:u", "h", getItem('h').unitV.col);
		putWithCol(targetH, basic, "~065:s", "s", getItem('s').unitV.col);
		putWithCol(targetH, basic, "~085:v", "v", getItem('v').unitV.col);
		putRhoWithEMS(targetH, basic, "~105:rho", "v", ems);						
//----
		basic  = getBasicValues("tq@e", 
				 targetH.get(basekeys[0]).getValue('e'),
				 0.0);
//----
		putWithCol(targetH, basic, "~030:(h)f", "h", getItem('h').unitV.col);
		putUWithCol(targetH, basic,"~050:(u)f", "h", getItem('h').unitV.col);
		putWithCol(targetH, basic, "~070:(s)f", "s", getItem('s').unitV.col);
		putWithCol(targetH, basic, "~090:(v)f", "v", getItem('v').unitV.col);
		putRhoWithEMS(targetH, basic, "~110:(rho)f", "v", ems);						
		putWithEMS(targetH, basic, "~130:(Cp)f", "c", ems);
		putWithEMS(targetH, basic, "~150:(k)f", "k", ems);
		putWithEMS(targetH, basic, "~170:(vis)f", "y", ems);
//----
		basic  = getBasicValues("tq@e", 
				 targetH.get(basekeys[0]).getValue('e'),
				 100.0);
//----
		putWithCol(targetH, basic, "~040:(h)g", "h", getItem('h').unitV.col);
		putUWithCol(targetH,basic, "~060:(u)g", "h", getItem('h').unitV.col);
		putWithCol(targetH, basic, "~080:(s)g", "s", getItem('s').unitV.col);
		putWithCol(targetH, basic, "~100:(v)g", "v", getItem('v').unitV.col);
		putRhoWithEMS(targetH, basic, "~120:(rho)g", "v", ems);						
		putWithEMS(targetH, basic, "~140:(Cp)g", "c", ems);
		putWithEMS(targetH, basic, "~160:(k)g", "k", ems);
		putWithEMS(targetH, basic, "~180:(vis)g", "y", ems);
		return targetH;
	}

//===========================================
// get Values in Subcooled region
//===========================================
	public Hashtable<String, StmU> goSubcooled() {
		// Pressure and enthalpy are the inputs, solved in a single 'ph@e' call; every other entry
		// is read from that one result.
		Hashtable<String, StmU> targetH = new Hashtable<String, StmU>();
		String[] basekeys = new String[2];
		int n=0;
		   // Because '~030:h' sorts after '~020:t', the computed temperature is listed between the
		   // two inputs.
		   basekeys[n] = "~010:p";
		   targetH.put(basekeys[n], getItem(basekeys[n].charAt(5)).unitV);
	 	n++;
		   basekeys[n] = "~030:h";
		   targetH.put(basekeys[n], getItem(basekeys[n].charAt(5)).unitV);	
		n++;
		Hashtable<String, StmU> basic = 
			       getBasicValues("ph@e", 
			         targetH.get(basekeys[0]).getValue('e'),
			         targetH.get(basekeys[1]).getValue('e')); 
		putWithCol(targetH, basic, "~020:t", "t", getItem('t').unitV.col);
		putUWithCol(targetH, basic,"~040:u", "h", getItem('h').unitV.col);
		putWithCol(targetH, basic, "~050:s", "s", getItem('s').unitV.col);
		putWithCol(targetH, basic, "~060:v", "v", getItem('v').unitV.col);
		putRhoWithEMS(targetH, basic, "~070:rho", "v", ems);						
		putWithEMS(targetH, basic, "~080:Cp", "c", ems);
		putWithEMS(targetH, basic, "~090:k", "k", ems);
		putWithEMS(targetH, basic, "~100:vis", "y", ems);
		return targetH;
	}

//===========================================
// get Values in Superheated region
//===========================================
	public Hashtable<String, StmU> goSuperheated() {
		// This is the same single 'ph@e' call as goSubcooled; the only difference is the
		// conductivity label '~090:K' here against '~090:k' there.
		Hashtable<String, StmU> targetH = new Hashtable<String, StmU>();
		String[] basekeys = new String[2];
		int n=0;
		   basekeys[n] = "~010:p";
		   targetH.put(basekeys[n], getItem(basekeys[n].charAt(5)).unitV);
	 	n++;
		   basekeys[n] = "~030:h";
		   targetH.put(basekeys[n], getItem(basekeys[n].charAt(5)).unitV);	
		n++;
		Hashtable<String, StmU> basic = 
			          getBasicValues("ph@e", 
					    targetH.get(basekeys[0]).getValue('e'),
						targetH.get(basekeys[1]).getValue('e')); 
		putWithCol(targetH, basic, "~020:t", "t", getItem('t').unitV.col);
		putUWithCol(targetH, basic,"~040:u", "h", getItem('h').unitV.col);
		putWithCol(targetH, basic, "~050:s", "s", getItem('s').unitV.col);
		putWithCol(targetH, basic, "~060:v", "v", getItem('v').unitV.col);
		putRhoWithEMS(targetH, basic, "~070:rho", "v", ems);						
		putWithEMS(targetH, basic, "~080:Cp", "c", ems);
		putWithEMS(targetH, basic, "~090:K", "k", ems);
		putWithEMS(targetH, basic, "~100:vis", "y", ems);
		return targetH;
	}

//===================================
// Utility
//===================================		
	private void putWithCol(Hashtable<String, StmU>target,
							Hashtable<String, StmU>source,
							String xKey, String yKey, 
							int unitCol) {
		// The StmU from source is changed in place and stored under the display key, so both
		// tables share one object. Any later put that reads the same yKey sees the column set
		// here.
		StmU value = source.get(yKey);
		value.setCol(unitCol);
		target.put(xKey, value);
	}
	
	
	private void putWithEMS(Hashtable<String, StmU>target,
			                Hashtable<String, StmU>source,
			                String xKey, String yKey,
			                char ems) {
		// Same in-place sharing as putWithCol, but it stamps a unit-system code rather than a
		// column.
		StmU value = source.get(yKey);
		value.setEMS(ems);		
		target.put(xKey, value);
	}

	private void putRhoWithEMS(Hashtable<String, StmU>target,
             Hashtable<String, StmU>source,
             String xKey, String yKey,
             char ems) {
		// getRho builds a new StmU, so the shared v entry keeps its own settings.
		StmU value = getRho(source.get(yKey));
		value.setEMS(ems);
		target.put(xKey, value);
	}

	private void putUWithCol(Hashtable<String, StmU>target,
             Hashtable<String, StmU>source,
             String xKey, String yKey, 
             int unitCol) {
		// h, p and v are read from one source table, so all three describe the same state; only
		// the new StmU from getU gets the column.
		StmU value = getU(source.get(yKey),
				source.get("p"),
				source.get("v"));
		value.setCol(unitCol);
		target.put(xKey, value);
		}
	
	

	
	
	
//===================================
// Wrapper of JSteamer
//===================================		
	public Hashtable<String, StmU> 
			getBasicValues(String key,
						   double v1, double v2) {
		boolean[] status = new boolean[JSteamer.nSymbols()];
		// Runs the shared StInf.jSteamer with the key and two inputs, getting one value per
		// routine symbol.
		double[] out = StInf.jSteamer.run(key, v1, v2, status);
		Hashtable<String, StmU> result =
			new Hashtable<String, StmU>();
		// Picks the nine BaseSymbols out of the full output by routine index and wraps each in
		// unit code 'e'. Every returned table therefore has exactly these nine keys, which is why
		// lookups such as source.get("p") find an entry.
		for(int i = 0; i < BaseSymbols.length; i++){
			char sym = BaseSymbols[i].charAt(0);
			int ndx = JSteamer.syb2ndx(sym);
			StmU stmU
				= new StmU(sym, 'e', out[ndx]);
			result.put(BaseSymbols[i], stmU);
		}
		return result;
	}
//===================================
// rho
//===================================
	public StmU getRho(StmU v) {
		double x = v.getValue('e');
		// Density is the reciprocal of specific volume in the base unit: v = 0.001 gives 1000.0,
		// and v = 0 gives Infinity under double division.
		return new StmU(5, 'e', 1.0/x); 
		}

//====================
// u 
//===================
	public StmU getU(StmU hx,
							   StmU px, 
							   StmU vx) {
//	   u = h - pv (pv scaled by unit factor f)
		double h = hx.getValue('e');
		double p = px.getValue('e');
		double v = vx.getValue('e');
		double f = 5.4039163;
		// With the constant as written, h = 2800, p = 10 and v = 0.2 give u = 2800 -
		// 2.0/5.4039163, which is about 2799.63.
		double u = h - p * v / f;
		return new StmU(15, 'e', u); 
	}

//===================================
// PrptItem
//===================================		
    public PrptItem getItem(char symbol) {
    	PrptItem item = null;
    	// This is a linear scan that returns the first item whose symbol matches, or null if none
    	// does. Every caller above dereferences unitV at once, so each symbol asked for must be
    	// present in items.
    	for(int i = 0; i < items.length; i++) {
    		if(symbol == items[i].getSymbol()) {
    			item = items[i];
    			break;
    		}
    	}
    	return item;
    }
}
