/*
 * Finds where the function reaches a target by stepping from one end of [x_min, x_max] in equal
 * segments. It narrows the range to the first segment where f(x)-Y changes sign from its value at
 * the starting end. With no sign change it doubles the grid, and backword starts the scan from
 * x_max.
 */
package com.pritatec.mobile.android.gen.math;

public class Incre extends Searching {
	private int segment = 5;
	private boolean backword;

	public Incre() {
		super();
	}
	public Incre(Functionable f) {
		super(f);
	}
	public void setSegment(int seg) {
		this.segment = seg;
	}
	public void setBackword(boolean b) {
		this.backword = b;
	}
	public double search(double Y,double x_min,double x_max) throws MathException {
		int n = 0;
		double Yi,dx,Xc=0,Yc;
		double seg = this.segment;
		Yi = f.function( ((backword)? x_max: x_min)) - Y;
		if(Math.abs(Yi)<f.deviation) return (backword)? x_max: x_min;
		do {
			dx = (x_max-x_min)/seg;
			boolean crossed = false;
			for(int i=1;i<=seg;i++) {
				if(backword) {
					Xc = x_max - i * dx;
				} else {
					Xc = x_min + (i * dx);
				}
				Yc = f.function(Xc) - Y;
				if(Math.abs(Yc)<f.deviation) return Xc;
				if(Yc*Yi<0) {
					if(backword) {
						x_min = Xc;
						x_max = Xc+dx;
					} else {
						x_min = Xc-dx;
						x_max = Xc;
					}
					if(Math.abs(x_max-x_min)<f.deviation) {
						Xc= (x_max+x_min)/2.0;
						return Xc;
					}
					// Yi stays valid after narrowing because the new starting end was the previous
					// grid point, which is before the first crossing and shares its sign.
					seg = this.segment;
					crossed = true;
					break;
				}
			}
			// no sign change in this pass: refine the grid
			if(!crossed) {
				seg *= 2;
				// From 5 segments the grid grows to 10, 20, 40, 80 and 160; the next doubling to
				// 320 throws.
				if(seg>8*20) throw new MathException("No root exist");
			}
		} while(n++<f.maxIteration);
		return Xc;
	}
}
