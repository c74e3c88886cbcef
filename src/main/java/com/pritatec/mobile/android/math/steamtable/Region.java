/*
 * Classifies a state point into a region number from a pair of properties, with one static method
 * per pair. Each method first splits on temperature or pressure bands bounded by fixed constants.
 * It then compares the second property against boundary values from inherited functions such as
 * sf_t, sg_t, spt_2 or vpt_2. The methods share no state, and JSteam.calc reaches them through
 * names starting with "r:". Only pt can return -1, when the point falls outside every band it
 * tests.
 */
package com.pritatec.mobile.android.math.steamtable;

public class Region extends Fn {
	public static String Class = "Region:";
	public Region() {}

	/**
	 * @param p pressure
	 * @param t temperature
	 * @return Region Number
	 * @throws SteamException
	 */
	public static int pt(double p, double t) throws SteamException {

		// pk is evaluated only for t up to 1.0 and is 0 above that. Every band that reads pk lies
		// below 1.0, so the zero never enters a comparison.
		double pk;
		if (t <= 1.0) {
			pk = pkt(t);
		} else {
			pk = 0;
		}

		double pl = plt(t);
		double ee1 = 0;
		int r = -1;

		// Example for t = 0.5, the first band: p below pk gives 2, and p exactly equal to pk gives
		// 6 because ee1 is 0. p above pk up to 4.52079566 gives 1, and a larger p leaves -1.
		if (t >= 0.4219990731 && t <= 0.9626911787) {
			if ((p >= 0) && (p < pk)) {
				r = 2;
			} else {
				if (Math.abs(p - pk) <= ee1) {
					r = 6;
				} else {
					if ((p > pk) && (p <= 4.52079566)) {
						r = 1;
					}
				}

			}
		} else {
			// In this band pl separates a low-pressure 2 from a 3 that lies between pl and pk.
			// Equality with pk gives 5, and values above pk give 4.
			if ((t > 0.9626911787 && t < 1.0)) {
				if (p >= 0 && p <= pl) {
					r = 2;
				} else {
					if (p > pl && p < pk) {
						r = 3;
					} else {
						if (Math.abs(p - pk) <= ee1) {
							r = 5;
						} else {
							if (p > pk && p <= 4.52079566) {
								r = 4;
							}
						}
					}
				}
			} else {
				// From 1.0 upward only pl divides 2 from 3, and the last band up to 1.657886606 is
				// 2 throughout.
				if (t >= 1.0 && t < 1.333462073) {
					if (p >= 0 && p <= pl) {
						r = 2;
					} else {
						if (p > pl && p <= 4.52079566) {
							r = 3;
						}
					}
				} else {
					if (t >= 1.333462073 && t <= 1.657886606) {
						if (p >= 0 && p <= 4.52079566) {
							r = 2;
						}
					}
				}
			}
		}

		return r;
	}

	/**
	 * @return Region Number from entropy and temperature
	 * @throws SteamException
	 */
	public static int st(double s, double t) throws SteamException {
		int r;
		// Up to 0.9626911787 the result is 1 below sf_t, 2 above sg_t and 6 between them
		// inclusive. In the band below 1.0 the upper side is split again by spt_2 at plt(t) into 3
		// and 2.
		if(t < 1.0) {
			if(t <= 0.9626911787) {
				if(s < sf_t(t)) {
					r = 1;
				} else {
					if(s > sg_t(t)) {
						r = 2;
					} else {
						r = 6;
					}
				}
			} else {
				if(s < sf_t(t)) {
					r = 4;
				} else {
					if(s <= sg_t(t)) {
						r = 5;
					} else {
						if(s < spt_2(plt(t), t)) {
							r = 3;
						} else {
							r = 2;
						}
					}
				}
			}
		} else {
			if(t < 1.333462073) {
				if(s < spt_2(plt(t), t)) {
					r = 3;
				} else {
					r = 2;
				}
			} else {
				r = 2;
			}
		}
		
		return r;
	}

	/**
	 * @return Region Number from pressure and entropy
	 * @throws SteamException
	 */
	public static int ps(double p, double s) throws SteamException {
		int r;
		
		// tk is computed once for the whole low-pressure branch. For p of 1.0 or more there is no
		// tk, and spt_4 is evaluated at 1.0 instead.
		if(p < 1.0) {
			double tk = tkp(p);
			tlp(p);
			if(p <= pkt(0.9626911787)) {
				if(s < spt_1(p, tk)){
					r = 1;
				} else {
					if(s > spt_2(p, tk)) {
						r = 2;
					} else {
						r = 6;
					}
				}
			} else {
				if(s <= spt_1(p, 0.9626911787)) {
					r = 1;
				} else {
					if(s < spt_4(p, tk)) {
						r = 4;
					} else {
						if(s >= spt_2(p, tlp(p))) {
							r = 2;
						} else {
							if(s > spt_3(p, tk)){
								r = 3;
							} else {
								r = 5;
							}
						}
					}
				}
			}
		} else {
			if(s <= spt_1(p, 0.9626911787)){
				r = 1;
			} else {
				if(s < spt_4(p, 1.0)) {
					r = 4;
				} else {
					if(s < spt_2(p, tlp(p))) {
						r = 3;
					} else {
						r = 2;
					}
				}
			}
		}
		
		return r;
	}

	/**
	 * @return Region Number from enthalpy and pressure
	 * @throws SteamException
	 */
	public static int hp(double h, double p) throws SteamException {

	    int r;
		// At or below 1.0, pressure is mapped through tkp and h is compared with hf_t and hg_t.
		// Above 1.0, hpt_2 at tlp(p) separates 2 first, then hpt_1 and hpt_4 separate 1, 4 and 3.
		// pv below follows the same layout with volumes.
		if(p <= 1.0) {
			double t = tkp(p);
			if(t <= 0.9626911787) {
				if(h < hf_t(t)) {
					r = 1;
				} else {
					if(h > hg_t(t)) {
						r = 2;
					} else {
						r = 6;
					}
				}
			} else {
				if(h < hf_t(t)) {
					r = 4;
				} else {
					if(h <= hg_t(t)) {
						r = 5;
					} else {
						if(h < hpt_2(p, tlp(p))) {
							r = 3;
						} else {
							r = 2;
						}
					}
				}
			}
		} else {
			double hh = hpt_2(p, tlp(p));
			if(h >= hh) {
				r = 2;
			} else {
				if(h <= hpt_1(p, 0.9626911787)) {
					r = 1;
				} else {
					if(p < 1.0) {
						if(h < hpt_4(p, tkp(p))) {
							r = 4;
						} else {
							r = 3;
						}
					} else {
						if(h < hpt_4(p, 1.0)) {
							r = 4;
						} else {
							r = 3;
						}
					}
				}
			}
		}
		
		return r;
	}

	/**
	 * @return Region Number from temperature and specific volume
	 * @throws SteamException
	 */
	public static int tv(double t, double v) throws SteamException {
		int r;
		// This mirrors st with volumes, except that this first band includes t equal to 1.0.
		if(t <= 1.0) {
			if(t <= 0.9626911787) {
				if(v < vf_t(t)) {
					r = 1;
				} else {
					if(v > vg_t(t)) {
						r = 2;
					} else {
						r = 6;
					}
				}
			} else {
				if(v < vf_t(t)) {
					r = 4;
				} else {
					if(v <= vg_t(t)) {
						r = 5;
					} else {
						if(v < vpt_2(plt(t), t)) {
							r = 3;
						} else {
							r = 2;
						}
					}
				}
			}
		} else {
			if(t < 1.333462073) {
				double vv = vpt_2(plt(t), t);
				if(v >= vv) {
					r = 2;
				} else {
					r = 3;
				}
			} else {
				r = 2;
			}
		}

		return r;
	}

	/**
	 * @param p pressure
	 * @param v: specific volume
	 * @return Region Number
	 * @throws SteamException
	 */
	public static int pv(double p, double v) throws SteamException {
		int r;

		if(p <= 1.0) {
			double t = tkp(p);
			if(t <= 0.9626911787) {
				if(v < vf_t(t)) {
					r = 1;
				} else {
					if(v > vg_t(t)) {
						r = 2;
					} else {
						r = 6;
					}
				}
			} else {
				if(v < vf_t(t)) {
					r = 4;
				} else {
					if(v <= vg_t(t)) {
						r = 5;
					} else {
						if(v < vpt_2(p, tlp(p))) {
							r = 3;
						} else {
							r = 2;
						}
					}
				}
			}
		} else {
			double vv = vpt_2(p, tlp(p));
			if(v >= vv) {
				r = 2;
			} else {
				if(v <= vpt_1(p, 0.9626911787)) {
					r = 1;
				} else {
					if(p < 1.0) {
						if(v < vpt_4(p, tkp(p))) {
							r = 4;
						} else {
							r = 3;
						}
					} else {
						if(v < vpt_4(p, 1.0)) {
							r = 4;
						} else {
							r = 3;
						}
					}
				}
			}
		}
		
		return r;
	}

	/**
	 * @return Region Number from enthalpy and entropy
	 * @throws SteamException
	 */
	public static int hs(double h, double s) throws SteamException {
		int r;
		// There are only two outcomes: above h_sx(s) gives 2, and anything at or below it gives 6.
		if(h > h_sx(s)) {
			r = 2;
		} else {
			r = 6;
		}

		return r;
	}
}
