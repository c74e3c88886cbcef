/*
 * Supplies a fixed table of settings as the body of read(), overriding the XText method. It passes
 * an opening <ATTRIBUTES> line, one line per entry and a closing </ATTRIBUTES> line, in that
 * order, to Q.
 */
package com.pritatec.mobile.android.wt.unit.db;

import com.pritatec.mobile.android.gen.io.XText;

public class UnitInfoTexts extends XText {
	public UnitInfoTexts() {
	}
	
	@Override
	public void read() {
		Q("<ATTRIBUTES>");
		// Each entry between the tags has three fields split by '|': a name, a single letter (o,
		// w, x or z here) and a value. Some values carry trailing spaces that pad the columns.
		Q("lvdj_dkfjid_sjfjkl|o|0    ");
		Q("emeldj_ahvldhk_qn4|w|t    ");
		Q("rmflrh_sktj_ektl_e|w|0    ");
		Q("gla_dmf_sopt1_eker|w|0    ");
		Q("vnr_tls_gks_claeoe|w|1.0  ");
		Q("zhzlfl_qhek_gnjftl|w|1.0  ");
		Q("xmffla_djqtdl_dlfj|o|right");
		Q("qordkrrl_gnrldp_tj|o|ww   ");
		Q("dhflqnfl_rhdfyd_dm|o|on   ");
		Q("dkfdptj_rodjsksms3|o|gid  ");
		Q("alxj_wjdeh_ehlsek2|o|cid  ");
		Q("akssus_wjswldml_ak|o|seq_n");
		Q("uegk_dvdlx_eldf_2d|o|last ");
		Q("apfhd_dir_dhfmwl_e|o|0    ");
		Q("anflrk_qncocjfja_t|x|0    ");
		Q("xmflzpfkxhqtm_fkrh|o|6h   ");
		Q("tmxm_fnxldhal_antm|x|0    ");
		Q("glqtlf_fhvh_ehs_sp|x|0    ");
		Q("qmfk_zldh_tkel_xnt|o|true ");
		Q("elah_fm_vhxhsspdne|o|false");
		Q("dkvkxh_tktm_xpzhfk|o|true ");
		Q("cudlv_slelcdk_jhvs|o|6    ");
		Q("ahvkdgiols_fjklgid|o|2    ");
		Q("dhstnsgks_rhdfurdl|o|mm   ");
		Q("la_ac_se_irum_eged|x|l    ");
		Q("la_ac_se_soo_orkdl|x|0    ");
		Q("la_ac_se_soo_lokdl|x|0    ");
		// This value is several groups split by ':', and each group is a comma-separated list of
		// fields.
		Q("kfjvw_pdlfgk_maets|x|t,0:p,t,12,1,t,14.7:t,f,36,1,f,0:h,f,15,1,f,0:s,f,22,1,f,0:v,f,24,1,f,0:q,t,35,1,t,0");
		Q("vgfdg_dlfdk_ekgvle|x|0    ");
		Q("fdsl_gfdsfjkd_fped|x|2    ");
		Q("ldjdw_vdkdfjk_dled|x|4    ");
		Q("flk_ljvlkf_lkcfvks|x|6    ");
		Q("klvs_lajlfjds_jfdx|x|10   ");
		Q("cjftn_dhk_qk_enrdl|z|1s     ");
		Q("digy_dhsmfdms_qosk|z|2575.01");
		// mm, MC, CA, EC
		Q("fds_ojklgls_dunvwq|z|mm,mc,ca,ec");
		Q("j_vdjc_wjdl_ld1_mm|z|YAHOO.COM");
		Q("dsvkld_xxkl_dw1_mc|z|TheMoneyConverter.COM");
		Q("lc_kxd_djdk_ky1_ca|z|Bank Of Canada");
		Q("kw_cch_jfdsdvz1_ec|z|European Central Bank");
		Q("j_vdjc_wjdl_ld2_mm|z|http://finance.yahoo.com/currency-converter/");
		Q("dsvkld_xxkl_dw2_mc|z|http://www.themoneyconverter.com");
		Q("lc_kxd_djdk_ky2_ca|z|http://www.bankofcanada.ca/rates/exchange/daily-converter/");
		Q("kw_cch_jfdsdvz2_ec|z|http://www.ecb.int/stats/exchange/eurofxref/html/index.en.html");
		// Several values from here on start with a comma and hold comma-separated parts.
		Q("h_jvdjc_wjdl_ld_mm|z|,ad,cv,cr,mm.txt");
		Q("fdsvkld_xxkl_dw_mc|z|,ad,cv,cr,mc.txt");
		Q("klc_kxd_djdk_ky_ca|z|,ad,cv,cr,ca.txt");
		Q("dkw_cch_jfdsdzv_ec|z|,ad,cv,cr,ec.xml");
		Q("ma_ac_se_soo_orkdl|z|10   ");
		Q("thvnd_rksmd_skf_cl|z|25   ");
		Q("payp_dfsj_lfjklsfb|z|contact@calcapp.example");
		Q("payp_kvf_kljfd_kdl|z|2.0");
		Q("ronr_kdl_clsr_sha1|z|SHA1_KEY_PLACEHOLDER");
		Q("so_dlmadms_pi_crc2|z|1.0");
		Q("sksms_vkvl_fkq_md5|z|0.0");
		Q("dj_smWhrdh_rkf_rkf|z|0");
		Q("mxtria_dskfds_gxde|z|19,23,27,31");
		Q("de_emfdk_gkwk_kes5|z|fe2d");
		Q("vndn_dhk_bkql_w23k|z|,ad,cv,vs,cv");
		Q("dhk_rhdfyd_dlek_su|z|market://details?id=com.calcapp.mobile.android.wt.unit");
		Q("whrma_antj_dnjttd3|z|market://details?id=com.unitapp.mobile.android.wt.unit");
		Q("mo_hj_tgdhfk_gdcf0|z|http://www.unitapp.example");
		Q("mo_hj_tgdhfk_gdcf1|z|http://www.calcapp.example");
		Q("mo_hj_tgdhfk_gdcf2|z|http://www.unitapp.example");
		Q("mo_hj_tgdhfk_gdcf3|z|http://www.calcapp.example");
		Q("ver_sfdlgf_lsdjkfd|z|,ad,cv,vs,2.9,cvp2902.txt");
		Q("loc_uni_gfls_djkfd|z|,ad,cv,lu,");
		Q("acc_gsl_fkdsl_exch|z|,ad,cv,ac,");
		Q("acc_typ_gfjlc_lkdf|z|com.google");
		Q("admoz_kdkdkld_jgsp|z|AD_UNIT_ID_PLACEHOLDER");
		Q("inmoz_vcjlkf_sjlvb|z|INMOBI_APP_ID_PLACEHOLDER");
		// The last three entries have two-letter names; the first of them holds three
		// comma-separated numbers.
		Q("vt|z|0,50,50");
		Q("tg|z|0.0    ");
		Q("gb|z|0.0    ");
		Q("</ATTRIBUTES>");

	}

}
