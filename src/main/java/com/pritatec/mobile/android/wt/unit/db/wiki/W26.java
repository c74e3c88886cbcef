/*
 * Holds the same header and rows as W25, written through Q between the <V> and </V> markers.
 * WikiTable selects this class for table number 26. It keeps only the lines between those markers
 * and parses them into an SqlTable keyed on cid. getAddr then turns a row's nara and addr values
 * into an article address, for example joining en, a fixed host-and-path segment and
 * Unit_of_length for cid 101.
 */
package com.pritatec.mobile.android.wt.unit.db.wiki;

import com.pritatec.mobile.android.gen.io.XText;

@SuppressWarnings("serial")
class W26 extends XText {
	@Override public void read() {
		// Everything WikiTable keeps starts after this marker, so the field and separator headers
		// must follow it.
		Q("<V>");

		// getAddr relies on exactly these column names, so renaming one here breaks every lookup
		// through this table.
		Q("@F_NAME # cid * nara * addr");

		// Rows use | between their three fields, matching this separator header.
		Q("@F_DELI # | * ,");

		// 1xx: Base units etc.
		Q("101|en|Unit_of_length");
		Q("102|en|Mass");
		Q("103|en|Area");
		Q("104|en|Volume");
		// This row shares its article with cid 104; duplicates of addr are harmless because
		// lookups key on cid alone.
		Q("105|en|Volume");
		Q("106|en|Currency_exchange_rate");
		Q("107|en|Angle");
		Q("108|en|Temperature");		
		Q("109|en|Units_of_information");
		Q("111|en|Fuel_economy_in_automobiles");
		Q("112|en|Unit_of_time");
		Q("140|en|Hexadecimal");
		Q("150|en|Linear_interpolation");

		// 2xx: Mechanics
		Q("201|en|Velocity");
		Q("202|en|Angular_velocity");
		Q("203|en|Acceleration");
		Q("204|en|Angular_acceleration");
		Q("205|en|Density");
		Q("206|en|Specific_volume");
		Q("207|en|Force");
		Q("208|en|Pressure");
		Q("209|en|Power_(physics)");
		Q("210|en|Work_(physics)");
		Q("211|en|Torque");
		Q("212|en|Torque");
		Q("213|en|Moment_of_inertia");
		// addr is appended to the result without re-encoding, so the apostrophe is kept as %27.
		Q("214|en|Henry%27s_law");
		Q("215|en|Astronomical_unit");

		// 3xx: Hydraulics etc.
		Q("301|en|Mass_flow_rate");
		Q("302|en|Volume_flow_rate");
		Q("303|en|Mole_(unit)");
		Q("304|en|Mass_flux");
		Q("305|en|Molar_concentration");
		Q("306|en|Density");
		Q("307|en|Viscosity");
		Q("308|en|Viscosity");
		Q("309|en|Surface_tension");
		Q("310|en|Permeability");

		// 4xx: Heat etc
		Q("400|en|Water_(data_page)");
		Q("401|en|Fuel_efficiency");
		Q("402|en|Fuel_efficiency");
		Q("403|en|Temperature");
		Q("404|en|Enthalpy");
		Q("405|en|Entropy");
		Q("406|en|Power-to-weight_ratio");
		Q("407|en|Power_density");
		Q("408|en|Specific_heat");
		Q("409|en|Heat_density");
		Q("410|en|Rate_of_heat_flow");
		Q("411|en|Heat_flux");
		Q("412|en|Heat_capacity");
		Q("413|en|Heat_transfer_coefficient");
		Q("414|en|Thermal_conductivity");
		Q("415|en|Thermal_resistance");
		Q("416|en|Thermal_expansion");
		Q("417|en|Energy_flux");
		Q("418|en|Gas_constant");
		Q("419|en|Thermal_efficiency");
		Q("420|en|HVAC");

		// 5xx: Electricity etc.
		Q("501|en|Coulomb");
		Q("502|en|Charge_density");
		Q("503|en|Surface_charge_density");
		Q("504|en|Charge_density");
		Q("505|en|Electric_current");
		Q("506|en|Current_density");
		Q("507|en|Current_density");
		Q("508|en|Electric_field_strength");
		Q("509|en|Electric_potential");
		Q("510|en|Electric_resistance");
		Q("511|en|Electrical_resistivity_and_conductivity");
		Q("512|en|Electrical_resistance_and_conductance");
		Q("513|en|Electric_conductivity");
		Q("514|en|Electric_capacitance");
		Q("515|en|Inductance");
		Q("540|en|DBm");
	
		// 6xx: Magnetism etc.
		Q("601|en|Magnetomotive_force");
		Q("602|en|Magnetic_field_strength");
		Q("603|en|Magnetic_flux");
		Q("604|en|Magnetic_flux_density");

		// 7xx: Radiation etc.
		Q("701|en|Radiation");
		Q("702|en|Radioactive_decay");
		Q("703|en|Radiation_Exposure");
		Q("704|en|Radiation_Absorbed_Dose");

		// 8xx: Photometry etc.
		Q("801|en|Luminance");
		Q("802|en|Illumination");
		Q("803|en|Luminous_intensity");
		Q("804|en|Image_resolution");
		Q("805|en|Wavelength");
		Q("810|en|Shoe_size");
		Q("811|en|Shoe_size");
		Q("812|en|Clothing_size");
		Q("814|en|Ring_size");

		// 9xx: Others
		Q("970|en|Circle");
		Q("971|en|Sound");
		Q("972|en|SI_prefix");
		Q("973|en|Typography");
		Q("974|en|Cooking_weights_and_measures");
		Q("975|en|Lumber");
		Q("976|en|TOEFL"); 
		
		// Lines after this marker are dropped when WikiTable extracts the block.
		Q("</V>");
	}
}
