/*
 * Builds the unit-conversion catalogue as plain text: read() hands one pipe-separated line at a
 * time to the inherited appendLine. The lines form tagged blocks in a fixed order: <GROUPS>,
 * <CATEGORIES> and <uCATEGORIES> first, then one <xNNN> block of unit rows per category id, and
 * <uUNITS> last. A category row points to its group through a letter field and to its unit block
 * through its numeric id, so the id 101 row and the <x101> block belong together. Unit rows carry
 * either a plain factor or an expression in x. The public constants repeat ids and names from this
 * text so other code can single out entries.
 */
package com.pritatec.mobile.android.wt.unit.db;

import com.pritatec.mobile.android.gen.io.XText;

/**
 * Adds no instance fields or state of its own. Apart from static constants, its only behaviour is
 * the read() override below, which takes no input and emits fixed literals, so every call sends
 * the same lines in the same order. What becomes of the appended lines depends on XText. Keeping
 * each tag pair balanced and each block's field count steady is up to these literals alone, since
 * nothing here checks them.
 */
public class UnitTexts extends XText{
    public static final char DefaultEMS = 's';
    /**
     * Spelled exactly like the name field of the last <x101> row. That row's factor,
     * 3.2808398950131, is the same as the plain foot row's, so it differs from foot only in its
     * name and its symbol ft/in. A comparison between this constant and unit names matches only
     * while both spellings agree, down to the spaces around the slash. Renaming the row without
     * the constant, or the reverse, makes the match fail without any error being raised.
     */
    public static final String MARK_FT_IN = "foot / inch";
    public static final int UserMaxCol = 30;
    public static final int UserCurrencyMaxCol = 10;
    /**
     * Spelled exactly like the name field of the last-but-one <x102> row, which reuses the pound
     * factor 2.2046226218488 and shows the symbol lb/oz. As with the foot and inch marker, only
     * exact string equality links the constant to the row. A stray space, a different slash or a
     * change of case in either place would already break the link, so edit the two together.
     */
    public static final String MARK_LB_OZ = "pound / ounce";
    /**
     * Matches the name field of the final <x102> row, whose factor 0.15747304441777 is the
     * stone(uk) factor, so a mass in kilograms gives the same number on both rows: 100 kg ×
     * 0.15747 ≈ 15.75 stone. Keep the constant and the row spelling identical whenever either is
     * edited.
     */
    public static final String MARK_ST_LB = "stone / pound";
    /**
     * Negative, while every id in the text is positive: categories run from 101 to 976 and user
     * categories from 1000 to 1002. This value therefore cannot equal any category id read from
     * these lines, and any comparison of it with such an id is false.
     */
    public static final int UnitsId = - 12345;
    /**
     * Equals the id of the first category row (length, in group a) and the two leading fields,
     * 101|101, of the single <uUNITS> row. It therefore points at an id that exists both among the
     * built-in categories and in the user unit list, and its block <x101> is the largest length
     * table here, with 46 rows.
     */
    public static final int DefaultRow   = 101;
    /**
     * Equals the id of the 970 category row and the <x970> block tag. That block is one of the
     * four built-in blocks whose rows hold expressions in x rather than factors. Its first row,
     * whose expression is just x, is the radius from which the other five rows are computed.
     */
    public static final int         CircleId = 970;
    /**
     * Equals the id of category 805 and the <x805> block, which mixes frequency rows with
     * wavelength rows. Wavelength equals the speed of light divided by the frequency, so 100 MHz
     * gives 299792458 / 1e8 ≈ 3 m. That is an inverse relation, which a single multiplying factor
     * cannot express the way it expresses hertz to kilohertz.
     */
    public static final int     Freq_WavelengthId = 805;
    /**
     * Equals category 111 and the <x111> block, where each row is an expression in x. The value x
     * is in metres per liter, the row whose expression is plain x. Rows of the form k*x scale it,
     * and rows such as 1e5/x invert it to give liters per distance.
     */
    public static final int           FuelConsumptionId = 111;
    /**
     * Equals category 201 and the <x201> block, whose expressions take x in metres per second, the
     * 1*x row. From there 3.6*x gives km/h and 1/(0.06*x) gives minutes per kilometre, so one
     * block holds both speeds and paces.
     */
    public static final int                  VelocityId = 201;
    /**
     * Equals category 108 and the <x108> block, where x is the value in kelvin, the row whose
     * expression is plain x. The offsets in the other rows, such as 273.15, are why this block
     * uses expressions: no factor alone can map 0 °C to 273.15 K.
     */
    public static final int       TemperatureId = 108;
    public static final int        TimeZone = 113;
    /**
     * Equals category 106 and the <x106> block of currency rows. These keep eighteen fields but
     * fill them differently from other unit blocks: a token in the fourth field, a long name in
     * the ninth, an ISO 4217 code in the seventeenth, and 1 in the factor position on every row.
     */
    public static final int          CurrencyId = 106;
    /**
     * Identical to the last field of the 106 category row. Nothing derives one literal from the
     * other, so the two have to be kept equal by hand when either changes.
     */
    public static final String        CurrencyS = "lvyr_o_crcvs_pbaud";
    /**
     * Equals category 400 in group d and the <x400> block. That block holds a single row titled
     * Steam Tables with factor 1, not a list of convertible units.
     */
    public static final int           SteamId = 400;
    /**
     * Identical to the last field of the 400 category row. As with the currency key, the link is
     * only the equality of two literals, so a change to one must be copied to the other.
     */
    public static final String SteamS = "sljvlk_eislkg_rejc";
    public static final String TimeZoneS = "lvie_cxlf_llx_cpoe";
    /**
     * Equals category 403 and the <x403> block of temperature differences. Unlike absolute
     * temperatures, differences carry no offset, so that block uses plain factors with the °F
     * difference as base (factor 1). An 18 °F difference gives 18 × 0.5555555555555556 = 10 as a
     * Celsius or kelvin difference, and 18 × 0.4444444444444444 = 8 as a Reaumur difference.
     */
    public static final int TemperatureDifference = 403;
    /**
     * Lists seven category ids: 140, 540, 810, 811, 812, 814 and 976. Each names a category row
     * with 0 in its sixth field and 000 in its two three-digit fields. Each of their blocks holds
     * a single row with factor 1 and a title such as ASCII Table, Power Table, Ring Size or TOEFL
     * Score Comparison rather than real units.
     */
    public final static int[] CompareIds = new int[]{ 
        140
       ,540
       ,810
       ,811
       ,812
       ,814
       ,976
    };

    // Feeds the built-in groups, categories and unit tables line by line.
    @Override
    public void read() {
        // Opens the first block. The whole text runs in a fixed order: groups, built-in
        // categories, user categories, one <xNNN> block per category, and last the user unit list.
        // Every opening tag has a closing tag of the same name with a slash. Group rows have six
        // fields, and the first is the single letter that category rows cite in their second
        // field, so a letter must stay unique among group rows.
        appendLine("<GROUPS>");
            // Group a collects the categories 101 to 140. The fifth field steps by ten from group
            // to group: 10 here, 20 for b, up to 80 for h. The last field is a fixed token of
            // lowercase letters and underscores, the same shape as the last field of category
            // rows.
            appendLine("a|1|x|x|10|b_umbhged_bjot_ooc");
            appendLine("b|1|x|x|20|rkfapkhycs__gwpvpc");
            appendLine("c|1|x|x|30|plosrdsxkiddpfvmsc");
            appendLine("d|1|x|x|40|k__isgqgxytnbajitc");
            // Group e holds the electrical categories 501 to 540. Its second field is 1 and its
            // third and fourth are x, as on every group row.
            appendLine("e|1|x|x|50|pdegqkqifz__udhuuc");
            appendLine("f|1|x|x|60|sblyy_kpiai__memvc");
            appendLine("g|1|x|x|70|_zn_eb_gehoetirxwc");
            appendLine("h|1|x|x|80|lcf_kewxp_w_btstxc");
            // Group i breaks the step of ten with 81, which falls between h at 80 and y at 90. Its
            // categories are 810 to 814, all single-row blocks.
            appendLine("i|1|x|x|81|kfdsb_lsdfjkl_jmdf");
            // Group y holds the categories 970 to 976: the circle block, then the
            // logarithmic-ratio, prefix, typography, cooking and lumber blocks, and one single-row
            // block.
            appendLine("y|1|x|x|90|fezxffv_qjjyurci_d");
            // Group z has 0 in its fifth field, written with a leading space as ' 0'. Numeric
            // fields across this text are padded like this, so a reader that turns them into
            // numbers has to trim them first. Only the user categories cite z.
            appendLine("z|1|x|x| 0|dugkwitjmt_zdyix_d");
        appendLine("</GROUPS>");
        // Category rows have thirteen fields: the id that matches an <xNNN> block, the group
        // letter, then further flags and numbers. The fourth field is 'a' on exactly the four
        // categories whose blocks hold expressions (108, 111, 201, 970) and 'x' on the rest. The
        // sixth field often equals the block's row count: 46 for 101, whose block has 46 rows, and
        // 27 for 201, whose block has 27.
        appendLine("<CATEGORIES>");
            // The length category, with the same id as DefaultRow. Its eleventh and twelfth fields
            // are equal, 440 and 440, as the two three-digit fields are on every category row of
            // this block.
            appendLine("101|a|1|x|1|46|x|0|x|x|440|440|wmsmdgl_zwf_fiq_cd");
            appendLine("102|a|1|x|1|31|x|0|x|x|880|880|mcrpfejvwtnuvlgsdd");
            appendLine("103|a|1|x|1|31|x|0|x|x| 40| 40|kg_lblyvqypelsiiid");
            appendLine("104|a|1|x|1|38|x|0|x|x|870|870|noxlfancjpyoyqnnid");
            appendLine("105|a|1|x|1|15|x|0|x|x|860|860|gfdyxkkgjciuy_gdrd");
            // The currency category, whose last field equals CurrencyS. Its sixth field, 166,
            // matches the 166 rows of <x106>, whose ids skip several numbers and so run up to 171.
            // The padded ' 95' here shows again that spaces surround numbers.
            appendLine("106|a|1|x|1|166|x|0|x|x|95| 95|lvyr_o_crcvs_pbaud");
            appendLine("107|a|1|x|1|14|x|0|x|x| 30| 30|mjj__l_atjajopbxvd");
            // Temperature: 'a' in the fourth field and 5 in the sixth, matching the five
            // expression rows of <x108>.
            appendLine("108|a|1|a|1| 5|x|0|x|x|740|740|kgqpaucncbwwzie_wd");
            appendLine("109|a|1|x|1|20|x|0|x|x|110|110|ekjqwkylj_qnec_pae");
            // Fuel consumption, the second expression category in group a. Its sixth field, 30,
            // matches the thirty expression rows of <x111>.
            appendLine("111|a|1|a|1|30|x|0|x|x|290|290|ihjtu_v__bhlralcee");
            appendLine("112|a|1|x|1|33|x|0|x|x|780|780|gtmvutywtnxlxlaxfe");
            // The first of the compared ids: 0 in the sixth field, 000 in both three-digit fields,
            // and a one-row block.
            appendLine("140|a|1|x|1| 0|x|0|x|x|000|000|dxdv_fdjslkvg_asdf");
            // Velocity, the only expression category in group b. Its sixth field, 27, matches the
            // 27 rows of <x201>.
            appendLine("201|b|1|a|1|27|x|0|x|x|810|810|ymbd_vxvcxvtrbibje");
            appendLine("202|b|1|x|1|12|x|0|x|x|820|820|ba_pakdpidsiwm_eje");
            appendLine("203|b|1|x|1|11|x|0|x|x| 20| 20|bcwqnbhlvqghvpcdke");
            appendLine("204|b|1|x|1| 8|x|0|x|x| 10| 10|yzlrlgkppiwaaliqle");
            appendLine("205|b|1|x|1|25|x|0|x|x|120|120|qfktkdmegxolxterne");
            appendLine("206|b|1|x|1| 8|x|0|x|x|690|690|jbzautmrktaoz_udte");
            appendLine("207|b|1|x|1|16|x|0|x|x|270|270|m_aj_skflrlmwcumze");
            appendLine("208|b|1|x|1|34|x|0|x|x|610|610|xyqhrlnmtaebcmhb_f");
            appendLine("209|b|1|x|1|31|x|0|x|x|580|580|ff_ygvjhhxshhjuq_f");
            appendLine("210|b|1|x|1|39|x|0|x|x|200|200|kvdzv___ufvcsu_s_f");
            appendLine("211|b|1|x|1|13|x|0|x|x|790|790|qccqqszhwd_hrcbz_f");
            appendLine("212|b|1|x|1|10|x|0|x|x|550|550|raqmw_ry_kitubeaaf");
            appendLine("213|b|1|x|1|13|x|0|x|x|560|560|a_qmiyxilc_frxhdbf");
            appendLine("214|b|1|x|1| 6|x|0|x|x|400|400|xocudfsseuzkdjidcf");
            appendLine("215|b|1|x|1|13|x|0|x|x| 50| 50|bckihrab_rskxmukef");
            appendLine("301|c|1|x|1|13|x|0|x|x|240|240|otxjqdhlmlml_lkqff");
            appendLine("302|c|1|x|1|42|x|0|x|x|260|260|__bligashrtnjlnikf");
            appendLine("303|c|1|x|1|12|x|0|x|x|250|250|_nrglzod__ouxa__lf");
            appendLine("304|c|1|x|1| 7|x|0|x|x|540|540|cjirwblhfsiqgkc_lf");
            appendLine("305|c|1|x|1|12|x|0|x|x| 80| 80|uacyck_kud_ixnomqf");
            appendLine("306|c|1|x|1| 8|x|0|x|x| 70| 70|kloooaufjhzjphj_rf");
            appendLine("307|c|1|x|1|12|x|0|x|x|840|840|xmzh_ylzg__mo_xorf");
            appendLine("308|c|1|x|1|10|x|0|x|x|830|830|fbdgvlbuqpafu_cctf");
            appendLine("309|c|1|x|1| 8|x|0|x|x|720|720|vceh_jaun__vsowmtf");
            appendLine("310|c|1|x|1| 5|x|0|x|x|570|570|klrvzhjuwmhklfostf");
            // The steam category, whose last field equals SteamS. Its block holds one titled row.
            appendLine("400|d|1|x|1| 2|x|0|x|x|672|672|sljvlk_eislkg_rejc");
            appendLine("401|d|1|x|1| 9|x|0|x|x|300|300|t_iytrjheot_aznv_g");
            appendLine("402|d|1|x|1| 8|x|0|x|x|310|310|zpljnwphn_uqihs_bg");
            // Temperature difference, matching TemperatureDifference. Its five rows use plain
            // factors even though they share temperature names with <x108>.
            appendLine("403|d|1|x|1| 5|x|0|x|x|730|730|s_vxdnebubcmtgovgg");
            appendLine("404|d|1|x|1| 8|x|0|x|x|220|220|wrjuv_czgbhrjgaylg");
            appendLine("405|d|1|x|1|11|x|0|x|x|230|230|yjgebb__ohnnkqksmg");
            appendLine("406|d|1|x|1| 7|x|0|x|x|680|680|etgwulomztyvfyj_og");
            appendLine("407|d|1|x|1| 6|x|0|x|x|590|590|jdlvxpeueb__xkvasg");
            appendLine("408|d|1|x|1| 4|x|0|x|x|670|670|uelkcunjmxhvpu_ctg");
            appendLine("409|d|1|x|1| 5|x|0|x|x|350|350|iiu_imxilsph_tlutg");
            appendLine("410|d|1|x|1|12|x|0|x|x|360|360|eu_cyltbys_yjoqkah");
            appendLine("411|d|1|x|1|26|x|0|x|x|370|370|oztcmzenrdwjldnmdh");
            appendLine("412|d|1|x|1| 4|x|0|x|x|340|340|bcmyr_xrpwrcgcrifh");
            appendLine("413|d|1|x|1| 8|x|0|x|x|390|390|phyrlyvosdbptosggh");
            appendLine("414|d|1|x|1|13|x|0|x|x|750|750|bzbgv_fgtg_yo_hdjh");
            appendLine("415|d|1|x|1| 5|x|0|x|x|770|770|t_rocovxqlsmwhnkoh");
            appendLine("416|d|1|x|1| 5|x|0|x|x|760|760|ahabkhki_hhgdkynqh");
            appendLine("417|d|1|x|1|12|x|0|x|x|210|210|eqt_ac_knnibonxzsh");
            appendLine("418|d|1|x|1| 2|x|0|x|x|320|320|et_fh_o_rjafgsuiai");
            appendLine("419|d|1|x|1| 3|x|0|x|x|380|380|knimddflbfvfetwrbi");
            appendLine("420|d|1|x|1| 2|x|0|x|x|330|330|npvhvwzdeybyiylkki");
            appendLine("501|e|1|x|1|14|x|0|x|x| 60| 60|gmmtybfolsahfvltmi");
            appendLine("502|e|1|x|1| 6|x|0|x|x|450|450|fnxsscfhm_wlyg__ni");
            appendLine("503|e|1|x|1| 6|x|0|x|x|700|700|yndhnytifj_ag_xeni");
            appendLine("504|e|1|x|1| 6|x|0|x|x|850|850|qhshisllfiylvwqdyi");
            appendLine("505|e|1|x|1|10|x|0|x|x|100|100|juwinnihgpcwesf_zi");
            appendLine("506|e|1|x|1| 8|x|0|x|x|460|460|fgnckwtsunxpllvqzi");
            appendLine("507|e|1|x|1| 6|x|0|x|x|710|710|_ofep__bmdbwpflj_j");
            appendLine("508|e|1|x|1|12|x|0|x|x|170|170|zrmjqgvj_zmjflnkij");
            appendLine("509|e|1|x|1| 8|x|0|x|x|180|180|nistrgivyji_zkdjjj");
            appendLine("510|e|1|x|1|10|x|0|x|x|190|190|dofwrvhrbd__fsskoj");
            appendLine("511|e|1|x|1| 8|x|0|x|x|160|160|qvmqtnutivm__wowtj");
            appendLine("512|e|1|x|1|12|x|0|x|x|140|140|dv_jix_ijlxlqkqbuj");
            appendLine("513|e|1|x|1| 8|x|0|x|x|150|150|ild__cdadx_v_fkl_k");
            appendLine("514|e|1|x|1|22|x|0|x|x|130|130|kupt_yws_hkdgscufk");
            appendLine("515|e|1|x|1|22|x|0|x|x|430|430|foqwxonbyps_kqvsgk");
            // Another compared id, this one in group e, with the same zero fields as 140.
            appendLine("540|e|1|x|1| 0|x|0|x|x|000|000|dbg_ksdfg_sdfl_kfv");
            appendLine("601|f|1|x|1| 5|x|0|x|x|530|530|jwexjvqhvpd_taokhk");
            appendLine("602|f|1|x|1| 4|x|0|x|x|510|510|eaxb_uwgpx_mx__ukk");
            appendLine("603|f|1|x|1|12|x|0|x|x|520|520|agjn_kxmicydpfjymk");
            appendLine("604|f|1|x|1|11|x|0|x|x|500|500|lboupboowqfmtslfqk");
            appendLine("701|g|1|x|1| 8|x|0|x|x|630|630|_lzxuglatuxwelttqk");
            appendLine("702|g|1|x|1|10|x|0|x|x|640|640|ujohudapweksfwecvk");
            appendLine("703|g|1|x|1| 6|x|0|x|x|650|650|ggxn_ik_z__oufzybl");
            appendLine("704|g|1|x|1| 9|x|0|x|x|620|620|rhtknbjcuhnjyh__dl");
            appendLine("801|h|1|x|1|19|x|0|x|x|480|480|rhhenmwxjvsxc_jiel");
            appendLine("802|h|1|x|1|12|x|0|x|x|410|410|offmrvjjieszzaqegl");
            appendLine("803|h|1|x|1| 9|x|0|x|x|490|490|eodrp_ajq_zyeodigl");
            appendLine("804|h|1|x|1| 5|x|0|x|x|420|420|lmupxttbggmijiesll");
            // Frequency and wavelength, matching Freq_WavelengthId. Its sixth field, 34, matches
            // the 34 rows of <x805>.
            appendLine("805|h|1|x|1|34|x|0|x|x|280|280|wyq_yitgq_zrywv_ml");
            // The first of the four group i categories, all with zero fields and one-row blocks.
            // The ids 810, 811, 812 and 814 all appear in CompareIds.
            appendLine("810|i|1|x|1| 0|x|0|x|x|000|000|fdskl_gklsdjkf_dgi");
            appendLine("811|i|1|x|1| 0|x|0|x|x|000|000|fdskl_gklsdjkf_dgj");
            appendLine("812|i|1|x|1| 0|x|0|x|x|000|000|fdskl_gklsdjkf_dgk");
            appendLine("814|i|1|x|1| 0|x|0|x|x|000|000|fdskl_gklsdjkf_dgm");
            // Circle, matching CircleId. It has 'a' in the fourth field and 6 in the sixth, as its
            // block holds six expression rows, yet 000 in the two three-digit fields like the
            // compared ids.
            appendLine("970|y|1|a|1| 6|x|0|x|x|000|000|klvj_ldfjkvlk_kdlj");
            appendLine("971|y|1|x|1| 3|x|0|x|x|660|660|xta_mrdqbdftqfznml");
            appendLine("972|y|1|x|1|21|x|0|x|x|600|600|iiabtkypqaajee__tl");
            appendLine("973|y|1|x|1|15|x|0|x|x|800|800|uzb_qgagshkuroqytl");
            appendLine("974|y|1|x|1|31|x|0|x|x| 90| 90|_udr_nsqb_gc_k_hyl");
            appendLine("975|y|1|x|1|17|x|0|x|x|470|470|zlafkhcwwhrtljr_zl");
            // The last built-in category and the last entry of CompareIds, with the same zero
            // fields as the others there.
            appendLine("976|y|1|x|1| 0|x|0|x|x|000|000|gsfdsk_lkjdsl_hdmv");
        appendLine("</CATEGORIES>");
        // User categories use the same thirteen-field layout, all in group z, with readable names
        // that start with a bullet character. The 'a' flag again marks the two whose blocks hold
        // expressions, 1001 and 1002, while 1000 holds factors. Their ids start at 1000, above
        // every built-in id, so the two ranges cannot collide.
        appendLine("<uCATEGORIES>");
            // User length, with factors in its block. The sixth field is 0 here, although <x1000>
            // holds five rows.
            appendLine("1000|z|1|x|x|0|x|x|x|x| 10| 10|\u2022 My Length");
            appendLine("1001|z|1|a|x|0|x|x|x|x| 10| 10|\u2022 My Temperature");
            // The third field is 0 on this row and 1 on the other two user categories. The name,
            // like theirs, begins with the bullet and the word My.
            appendLine("1002|z|0|a|x|0|x|x|x|x| 10| 10|\u2022 My Functional form");
        appendLine("</uCATEGORIES>");
        // Unit rows have eighteen fields. In factor blocks the sixteenth field is the factor: how
        // many of that unit make one of the base unit, the row with factor 1, here the metre. By
        // these factors 5 km is 5 / 0.001 = 5000 m, and 5000 × 3.2808398950131 ≈ 16404.2 ft. The
        // seventeenth field is a short symbol, often blank, and the eighteenth is the name.
        appendLine( "<x101>");
            appendLine(" 1| 1|1|20|6|220|220|x|x|x|x|0|0|0|0|                 1|m       |meter");
            // The fields before the factor repeat on every row of this block: the id twice, then
            // 1, 20 and 6, then a pair of equal numbers, four x fields and four zeros. Only the
            // ids, that pair, the factor, the symbol and the name vary from row to row.
            appendLine(" 2| 2|1|20|6|190|190|x|x|x|x|0|0|0|0|             0.001|km      |kilometer");
            appendLine(" 3| 3|1|20|6|165|165|x|x|x|x|0|0|0|0|              0.01|hm      |hectometer");
            appendLine(" 4| 4|1|20|6| 76| 76|x|x|x|x|0|0|0|0|               0.1|dam     |dekameter");
            appendLine(" 5| 5|1|20|6| 73| 73|x|x|x|x|0|0|0|0|                10|dm      |decimeter");
            appendLine(" 6| 6|1|20|6| 50| 50|x|x|x|x|0|0|0|0|               100|cm      |centimeter");
            appendLine(" 7| 7|1|20|6|260|260|x|x|x|x|0|0|0|0|              1000|mm      |millimeter");
            // The symbol μm is written with the Java escape for the Greek letter mu, and Java
            // turns the escape into the letter itself, so the line handed on carries μ. The
            // padding after it is shorter because the escape stands for one character.
            appendLine(" 8| 8|1|20|6|225|225|x|x|x|x|0|0|0|0|               1e6|\u03bcm |micrometer");
            appendLine(" 9| 9|1|20|6|130|130|x|x|x|x|0|0|0|0|   3.2808398950131|ft      |foot");
            appendLine("10|10|1|20|6|170|170|x|x|x|x|0|0|0|0|   39.370078740158|in      |inch");
            // Rows without a symbol keep that field as spaces, so the count stays at eighteen: an
            // empty symbol is blank text, not a missing field. By its factor, one international
            // mile is 1 / 6.2137119223733e-4 ≈ 1609.344 m.
            appendLine("11|11|1|20|6|240|240|x|x|x|x|0|0|0|0|6.2137119223733e-4|        |mile International");
            appendLine("12|12|1|20|6|250|250|x|x|x|x|0|0|0|0|6.2136994949495e-4|        |mile statute");
            // The two nautical mile rows carry different factors: 1 / 5.3961182483769e-4 ≈ 1853.18
            // m against 1 / 5.3995680345572e-4 = 1852 m. Both have a blank symbol, so only the
            // name tells them apart.
            appendLine("13|13|1|20|6|290|290|x|x|x|x|0|0|0|0|5.3961182483769e-4|        |nautical mile(uk)");
            appendLine("14|14|1|20|6|280|280|x|x|x|x|0|0|0|0|5.3995680345572e-4|        |nautical mile(IT)");
            appendLine("15|15|1|20|6|390|390|x|x|x|x|0|0|0|0|   1.0936132983377|yd      |yard");
            appendLine("16|16|1|20|6|140|140|x|x|x|x|0|0|0|0|4.9709695378987e-3|fur     |furlong");
            appendLine("17|17|1|20|6|350|350|x|x|x|x|0|0|0|0|  0.16404199475066|        |rope");
            appendLine("18|18|1|20|6|340|340|x|x|x|x|0|0|0|0|  0.19883878151595|rd      |rod");
            appendLine("19|19|1|20|6|200|200|x|x|x|x|0|0|0|0|2.0712373074578e-4|lea     |league");
            appendLine("20|20|1|20|6| 60| 60|x|x|x|x|0|0|0|0| 0.049709695378987|ch      |chain");
            // The same value as the rod row, written without a digit before the point. Java's
            // Double.parseDouble accepts that form, as it accepts 1.e6 and 1e-3 used elsewhere in
            // this text.
            appendLine("21|21|1|20|6|300|300|x|x|x|x|0|0|0|0|   .19883878151595|        |perch");
            appendLine("22|22|1|20|6|100|100|x|x|x|x|0|0|0|0|   .54680664916885|fath    |fathom");
            appendLine("23|23|1|20|6| 80| 80|x|x|x|x|0|0|0|0|   .87489063867017|        |ell");
            appendLine("24|24|1|20|6|210|210|x|x|x|x|0|0|0|0|   4.9709695378987|li      |link");
            appendLine("25|25|1|20|6| 70| 70|x|x|x|x|0|0|0|0|   2.1872265966754|        |cubit(uk)");
            appendLine("26|26|1|20|6|150|150|x|x|x|x|0|0|0|0|   9.8425196850394|        |hand");
            appendLine("27|27|1|20|6|370|370|x|x|x|x|0|0|0|0|   4.3744531933508|        |span cloth");
            appendLine("28|28|1|20|6|110|110|x|x|x|x|0|0|0|0|   8.7489063867017|        |finger cloth");
            appendLine("29|29|1|20|6|270|270|x|x|x|x|0|0|0|0|   17.497812773403|        |nail cloth");
            appendLine("30|30|1|20|6| 30| 30|x|x|x|x|0|0|0|0|   118.11023622047|        |barleycorn");
            appendLine("31|31|1|20|6|230|230|x|x|x|x|0|0|0|0|   39370.078740158|        |mil thou");
            appendLine("32|32|1|20|6| 20| 20|x|x|x|x|0|0|0|0|  .017087707786527|        |arpent");
            appendLine("33|33|1|20|6|310|310|x|x|x|x|0|0|0|0|   236.22047244095|        |pica");
            appendLine("34|34|1|20|6|320|320|x|x|x|x|0|0|0|0|   2834.6456692913|        |point");
            appendLine("35|35|1|20|6|380|380|x|x|x|x|0|0|0|0|   56692.913385827|        |twip");
            appendLine("36|36|1|20|6| 10| 10|x|x|x|x|0|0|0|0|    1.684131736527|        |aln");
            appendLine("37|37|1|20|6| 90| 90|x|x|x|x|0|0|0|0|   .56137724550898|        |famn");
            appendLine("38|38|1|20|6| 40| 40|x|x|x|x|0|0|0|0|   3937.0078740158|cl      |caliber");
            appendLine("39|39|1|20|6|180|180|x|x|x|x|0|0|0|0|   .47206329424649|        |ken");
            appendLine("40|40|1|20|6|330|330|x|x|x|x|0|0|0|0|   .36453776611257|        |reed");
            appendLine("41|41|1|20|6|160|160|x|x|x|x|0|0|0|0|   13.123359580052|        |handbreadth");
            appendLine("42|42|1|20|6|120|120|x|x|x|x|0|0|0|0|    52.49343832021|        |fingerbreadth");
            // The smoot factor has about thirty-one significant digits, more than a double keeps
            // (roughly sixteen), so the tail rounds away if it is read into a double. At 0.58761
            // smoots per metre, one smoot is about 1.7018 m.
            appendLine("43|43|1|20|6|360|360|x|x|x|x|0|0|0|0|0.5876131155247385121635914913621| |smoot");
            appendLine("44|44|1|20|6|275|275|x|x|x|x|0|0|0|0|               1e9|nm      |nanometer");
            // 1e10 ångström per metre, so 0.5 nm, which is 0.5 / 1e9 m, is 5 Å. The symbol is
            // written with the escape for Å.
            appendLine("45|45|1|20|6| 15| 15|x|x|x|x|0|0|0|0|              1e10|\u00c5  |angstrom");
            // The combined foot and inch row named by MARK_FT_IN. Its factor is the same as the
            // foot row's.
            appendLine("46|46|1|20|6|135|135|x|x|x|x|0|0|0|0|   3.2808398950131|ft/in   |foot / inch");
        appendLine("</x101>");
        appendLine("<x102>");
            // Mass block with the kilogram as base. By its factors, 10 lb is 10 / 2.2046226218488
            // ≈ 4.5359 kg, and multiplying by the gram factor 1000 gives 4535.9 g. The microgram
            // symbol uses the same mu escape as the length block.
            appendLine(" 1| 1|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                       1|kg     |kilogram");
            appendLine(" 2| 2|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                    1000|g      |gram");
            appendLine(" 3| 3|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                      10|hg     |hectogram");
            appendLine(" 4| 4|1|20|6| 18| 18|x|x|x|x|0|0|0|0|                     100|dag    |dekagram");
            appendLine(" 5| 5|1|20|6| 15| 15|x|x|x|x|0|0|0|0|                   10000|dg     |decigram");
            appendLine(" 6| 6|1|20|6| 12| 12|x|x|x|x|0|0|0|0|                  100000|cg     |centigram");
            appendLine(" 7| 7|1|20|6| 66| 66|x|x|x|x|0|0|0|0|                    1.e6|mg     |milligram");
            appendLine(" 8| 8|1|20|6| 63| 63|x|x|x|x|0|0|0|0|                    1.e9|\u03bcg|microgram");
            // Long and short hundredweight differ: 1 / 0.0196841307227 ≈ 50.80 kg against 1 /
            // 0.0220462262185 ≈ 45.36 kg. Both show the symbol cwt, so only the name tells them
            // apart.
            appendLine(" 9| 9|1|20|6|130|130|x|x|x|x|0|0|0|0|   0.0196841307227058121|cwt    |cwt (long)");
            appendLine("10|10|1|20|6|135|135|x|x|x|x|0|0|0|0|0.0220462262184877580723|cwt    |cwt (short)");
            appendLine("11|11|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                    5000|ct     |carat");
            appendLine("12|12|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                     1e9|       |gamma");
            // Factors such as 1.e-3 put a point right before the exponent. That is a valid form
            // for a Java double literal, and here it means 1000 kg per metric ton.
            appendLine("13|13|1|20|6|190|190|x|x|x|x|0|0|0|0|                   1.e-3|ton    |ton(metric)");
            appendLine("14|14|1|20|6|200|200|x|x|x|x|0|0|0|0|      1.1023113109244e-3|ton(us)|ton (short)");
            appendLine("15|15|1|20|6|180|180|x|x|x|x|0|0|0|0|      9.8420652761106e-4|ton(uk)|ton (long)");
            appendLine("16|16|1|20|6|220|220|x|x|x|x|0|0|0|0|         34.285710367347|AT(us) |ton (assay,US)");
            appendLine("17|17|1|20|6|210|210|x|x|x|x|0|0|0|0|          30.61224489796|AT(uk) |ton (assay,UK)");
            // The pound row the pound/ounce row copies. Its factor, 2.2046226218488, puts 1 lb at
            // about 0.45359 kg.
            appendLine("18|18|1|20|6|100|100|x|x|x|x|0|0|0|0|         2.2046226218488|lb     |pound");
            appendLine("19|19|1|20|6| 70| 70|x|x|x|x|0|0|0|0|          35.27396194958|oz     |ounce");
            appendLine("20|20|1|20|6| 90| 90|x|x|x|x|0|0|0|0|           70.9888484236|pdl    |poundal");
            appendLine("21|21|1|20|6|120|120|x|x|x|x|0|0|0|0|       0.088184904873951|qr(us) |quarter(us)");
            appendLine("22|22|1|20|6|110|110|x|x|x|x|0|0|0|0|       0.078736522208885|qr(uk) |quarter(uk)");
            appendLine("23|23|1|20|6|170|170|x|x|x|x|0|0|0|0|         0.1763698097479|st(us) |stone(us)");
            appendLine("24|24|1|20|6|160|160|x|x|x|x|0|0|0|0|        0.15747304441777|st(uk) |stone(uk)");
            appendLine("25|25|1|20|6| 80| 80|x|x|x|x|0|0|0|0|         643.01493137083|dwt    |pennyweight");
            appendLine("26|26|1|20|6|140|140|x|x|x|x|0|0|0|0|           771.617917645|s.ap   |scruple");
            appendLine("27|27|1|20|6| 30| 30|x|x|x|x|0|0|0|0|           15432.3583529|gr     |grain");
            appendLine("28|28|1|20|6|150|150|x|x|x|x|0|0|0|0|         0.0685217658568|       |slug");
            appendLine("29|29|1|20|6|230|230|x|x|x|x|0|0|0|0|       32.15074656862798|ozt    |troy ounce");
            appendLine("30|30|1|20|6|240|240|x|x|x|x|0|0|0|0|      2.6792288807189983|troy   |troy pound");
            // The row named by MARK_LB_OZ, a copy of the pound factor.
            appendLine("31|31|1|20|6|105|105|x|x|x|x|0|0|0|0|         2.2046226218488|lb/oz  |pound / ounce");
            // The row named by MARK_ST_LB, a copy of the stone(uk) factor.
            appendLine("32|32|1|20|6|175|175|x|x|x|x|0|0|0|0|        0.15747304441777|st/lb  |stone / pound");
        appendLine("</x102>");
        // Area block with the square metre as base. The factor for a square unit is the square of
        // the length factor: 3.2808398950131² ≈ 10.7639 for the square foot, and 100² = 1e4 for
        // the square centimetre. By the acre factor, 2.4710538146717e-4, one acre is about 4046.86
        // m², so 2 ha (2 / 1e-4 = 20000 m²) is about 4.94 acres.
        appendLine("<x103>");
            appendLine(" 1| 1|1|20|6|190|190|x|x|x|x|0|0|0|0|                  1|m\u00b2    |square meter");
            appendLine(" 2| 2|1|20|6|180|180|x|x|x|x|0|0|0|0|               1e-6|km\u00b2   |square kilometer");
            appendLine(" 3| 3|1|20|6|165|165|x|x|x|x|0|0|0|0|             0.0001|hm\u00b2   |square hectometer");
            appendLine(" 4| 4|1|20|6|156|156|x|x|x|x|0|0|0|0|               0.01|dam\u00b2  |square dekameter");
            appendLine(" 5| 5|1|20|6|153|153|x|x|x|x|0|0|0|0|                100|dm\u00b2   |square decimeter");
            appendLine(" 6| 6|1|20|6|140|140|x|x|x|x|0|0|0|0|                1e4|cm\u00b2   |square centimeter");
            appendLine(" 7| 7|1|20|6|210|210|x|x|x|x|0|0|0|0|                1e6|mm\u00b2   |square millimeter");
            appendLine(" 8| 8|1|20|6| 80| 80|x|x|x|x|0|0|0|0|               1e-4|ha         |hectare");
            appendLine(" 9| 9|1|20|6| 20| 20|x|x|x|x|0|0|0|0|               1e-2|a          |are");
            // The barn factor, 1e28, is the largest in this block, so one barn is 1e-28 m².
            appendLine("10|10|1|20|6| 40| 40|x|x|x|x|0|0|0|0|               1e28|b          |barn");
            appendLine("11|11|1|20|6|200|200|x|x|x|x|0|0|0|0| 3.8610061413536e-7|mile\u00b2 |square mile");
            appendLine("12|12|1|20|6|250|250|x|x|x|x|0|0|0|0|    1.1959900463011|yd\u00b2   |square yard");
            appendLine("13|13|1|20|6|160|160|x|x|x|x|0|0|0|0|     10.76391041671|ft\u00b2   |square foot");
            appendLine("14|14|1|20|6|170|170|x|x|x|x|0|0|0|0|    1550.0031000062|in\u00b2   |square inch");
            appendLine("15|15|1|20|6| 50| 50|x|x|x|x|0|0|0|0|      1973.52524139|           |circular inch");
            appendLine("16|16|1|20|6|260|260|x|x|x|x|0|0|0|0| 1.0725059959512e-8|           |township");
            appendLine("17|17|1|20|6|130|130|x|x|x|x|0|0|0|0| 3.8610215854245e-7|           |section");
            appendLine("18|18|1|20|6| 10| 10|x|x|x|x|0|0|0|0| 2.4710538146717e-4|ac         |acre");
            appendLine("19|19|1|20|6|110|110|x|x|x|x|0|0|0|0| 9.8842152586866e-4|           |rood");
            appendLine("20|20|1|20|6|150|150|x|x|x|x|0|0|0|0| 2.4710538146717e-3|ch\u00b2   |square chain");
            appendLine("21|21|1|20|6|240|240|x|x|x|x|0|0|0|0|  0.039536861034747|rd\u00b2   |square rod");
            // The square rod, square perch and square pole rows share 0.039536861034747, so they
            // convert identically and differ only in name and symbol.
            appendLine("22|22|1|20|6|220|220|x|x|x|x|0|0|0|0|  0.039536861034747|perch\u00b2|square perch");
            appendLine("23|23|1|20|6|230|230|x|x|x|x|0|0|0|0|  0.039536861034747|pole\u00b2 |square pole");
            appendLine("24|24|1|20|6| 60| 60|x|x|x|x|0|0|0|0|      1973525241.39|           |circular mil");
            appendLine("25|25|1|20|6| 90| 90|x|x|x|x|0|0|0|0| 1.5444086341698e-6|           |homestead");
            appendLine("26|26|1|20|6|120|120|x|x|x|x|0|0|0|0|     10.76391041671|           |sabin");
            appendLine("27|27|1|20|6| 30| 30|x|x|x|x|0|0|0|0| 2.4744621647609e-4|           |arpent");
            appendLine("28|28|1|20|6| 70| 70|x|x|x|x|0|0|0|0| 2.5442731353539e-4|           |cuerda");
            appendLine("29|29|1|20|6|100|100|x|x|x|x|0|0|0|0|         0.00015625|           |plaza");
            appendLine("30|30|1|20|6|270|270|x|x|x|x|0|0|0|0|    1.4311536386366|           |varas castellanas cuad");
            appendLine("31|31|1|20|6|280|280|x|x|x|x|0|0|0|0|   0.15901707095962|           |varas conuqueras cuad");
        appendLine("</x103>");
        // Volume block with the cubic metre as base. The liter factor, 1.e3, makes a liter one
        // thousandth of it. By the factors, 2 US gallons are 2 / 264.17205235815 ≈ 0.0075708 m³,
        // or 7.5708 L after multiplying by 1000.
        appendLine("<x104>");
            appendLine(" 1| 1|1|20|6|120|120|x|x|x|x|0|0|0|0|              1|m\u00b3    |cubic meter");
            appendLine(" 2| 2|1|20|6| 95| 95|x|x|x|x|0|0|0|0|           1000|dm\u00b3   |cubic decimeter");
            // The symbol cm³,cc holds a comma. Only the pipe separates fields, so commas and
            // spaces are free inside a field, while a pipe inside any text would shift every later
            // field of that row.
            appendLine(" 3| 3|1|20|6| 90| 90|x|x|x|x|0|0|0|0|           1.e6|cm\u00b3,cc|cubic centimeter");
            appendLine(" 4| 4|1|20|6|130|130|x|x|x|x|0|0|0|0|           1.e9|mm\u00b3   |cubic millimeter");
            appendLine(" 5| 5|1|20|6|230|230|x|x|x|x|0|0|0|0|           1.e3|L          |liter");
            appendLine(" 6| 6|1|20|6|235|235|x|x|x|x|0|0|0|0|          0.001|ML         |megaliter");
            appendLine(" 7| 7|1|20|6|225|225|x|x|x|x|0|0|0|0|              1|kL         |kiloliter");
            appendLine(" 8| 8|1|20|6|215|215|x|x|x|x|0|0|0|0|             10|hL         |hectoliter");
            appendLine(" 9| 9|1|20|6|146|146|x|x|x|x|0|0|0|0|            100|daL        |dekaliter");
            appendLine("10|10|1|20|6|143|143|x|x|x|x|0|0|0|0|            1e4|dL         |deciliter");
            appendLine("11|11|1|20|6| 75| 75|x|x|x|x|0|0|0|0|            1e5|cL         |centiliter");
            appendLine("12|12|1|20|6|240|240|x|x|x|x|0|0|0|0|           1.e6|mL         |milliliter");
            appendLine("13|13|1|20|6|100|100|x|x|x|x|0|0|0|0|35.314666721489|ft\u00b3   |cubic foot");
            appendLine("14|14|1|20|6|110|110|x|x|x|x|0|0|0|0|61023.744094732|in\u00b3   |cubic inch");
            appendLine("15|15|1|20|6|140|140|x|x|x|x|0|0|0|0|1.3079506193144|yd\u00b3   |cubic yard");
            appendLine("16|16|1|20|6|170|170|x|x|x|x|0|0|0|0|33814.022701843|fl oz(us)  |fluid ounce(us)");
            appendLine("17|17|1|20|6|160|160|x|x|x|x|0|0|0|0|35195.079727854|fl oz(uk)  |fluid ounce(uk)");
            appendLine("18|18|1|20|6|190|190|x|x|x|x|0|0|0|0|264.17205235815|gal(us)    |gallon(us)");
            appendLine("19|19|1|20|6|180|180|x|x|x|x|0|0|0|0|219.96924829909|gal(uk)    |gallon(uk)");
            appendLine("20|20|1|20|6| 50| 50|x|x|x|x|0|0|0|0|6.2898107704321|bbl(oil)   |barrel oil");
            appendLine("21|21|1|20|6| 40| 40|x|x|x|x|0|0|0|0|8.3864143605761|bbl(us)    |barrel(us)");
            appendLine("22|22|1|20|6| 30| 30|x|x|x|x|0|0|0|0|6.1102568971969|bbl(uk)    |barrel(uk)");
            appendLine("23|23|1|20|6|300|300|x|x|x|x|0|0|0|0|1056.6882094326|qt(us)     |quart(us)");
            appendLine("24|24|1|20|6|290|290|x|x|x|x|0|0|0|0|879.87699319635|qt(uk)     |quart(uk)");
            appendLine("25|25|1|20|6|280|280|x|x|x|x|0|0|0|0|2113.3764188652|pt(us)     |pint(us)");
            appendLine("26|26|1|20|6|270|270|x|x|x|x|0|0|0|0|1759.7539863927|pt(uk)     |pint(uk)");
            appendLine("27|27|1|20|6|210|210|x|x|x|x|0|0|0|0|8453.5056754608|           |gil(us)");
            appendLine("28|28|1|20|6|200|200|x|x|x|x|0|0|0|0|7039.0159455708|           |gil(uk)");
            appendLine("29|29|1|20|6|260|260|x|x|x|x|0|0|0|0|16230730.896885|           |minim(us)");
            appendLine("30|30|1|20|6|250|250|x|x|x|x|0|0|0|0| 16893638.26937|           |minim(uk)");
            appendLine("31|31|1|20|6| 70| 70|x|x|x|x|0|0|0|0|.35314666721489|           |ccf");
            appendLine("32|32|1|20|6| 10| 10|x|x|x|x|0|0|0|0| 8.107131938e-4|ac*ft      |acre-foot");
            appendLine("33|33|1|20|6| 20| 20|x|x|x|x|0|0|0|0|9.7285583255e-3|ac*in      |acre-inch");
            // The cord factor .2758958337616 reappears as 0.2758958338 in the lumber block, so the
            // two blocks agree on the cord to about ten digits.
            appendLine("34|34|1|20|6| 80| 80|x|x|x|x|0|0|0|0| .2758958337616|cd         |cord");
            appendLine("35|35|1|20|6|310|310|x|x|x|x|0|0|0|0| 1.048301795072|           |tun");
            appendLine("36|36|1|20|6|220|220|x|x|x|x|0|0|0|0|4.1932071802881|           |hogshead");
            // The board foot factor, 423.77600065786 per cubic metre, reappears as 423.7760007 in
            // the lumber block, so the two blocks agree on this unit.
            appendLine("37|37|1|20|6| 60| 60|x|x|x|x|0|0|0|0|423.77600065786|           |board foot");
            appendLine("38|38|1|20|6|150|150|x|x|x|x|0|0|0|0|270512.18161474|dr         |dram");
        appendLine("</x104>");
        // Dry volume block with the liter as base. By the factor 0.028377593256211, one US bushel
        // is about 35.239 L. The pint, quart and peck rows follow the same rule, so 2 pecks(us)
        // are 2 / 0.11351 ≈ 17.62 L.
        appendLine("<x105>");
            appendLine(" 1| 1|1|20|6|110|110|x|x|x|x|0|0|0|0|                 1|L          |liter");
            appendLine(" 2| 2|1|20|6| 80| 80|x|x|x|x|0|0|0|0|0.0086484898078529|bbl dry(us)|barrel dry(us)");
            appendLine(" 3| 3|1|20|6|140|140|x|x|x|x|0|0|0|0|   1.8161659683975|pt dry(us) |pint dry(us)");
            appendLine(" 4| 4|1|20|6|150|150|x|x|x|x|0|0|0|0|  0.90808298419876|qt dry(us) |quart dry(us)");
            appendLine(" 5| 5|1|20|6|130|130|x|x|x|x|0|0|0|0|  0.11351037302485|pk(us)     |peck(us)");
            appendLine(" 6| 6|1|20|6|120|120|x|x|x|x|0|0|0|0|  0.10998462414954|pk(uk)     |peck(uk)");
            appendLine(" 7| 7|1|20|6|100|100|x|x|x|x|0|0|0|0| 0.028377593256211|bu(us)     |bushel(us)");
            appendLine(" 8| 8|1|20|6| 90| 90|x|x|x|x|0|0|0|0|  0.02749615603739|bu(uk)     |bushel(uk)");
            // The cor and homer rows carry the same factor, so they convert identically and differ
            // only in name.
            appendLine(" 9| 9|1|20|6| 20| 20|x|x|x|x|0|0|0|0|0.0045454547666989|           |cor Biblical");
            appendLine("10|10|1|20|6| 40| 40|x|x|x|x|0|0|0|0|0.0045454547666989|           |homer Biblical");
            appendLine("11|11|1|20|6| 30| 30|x|x|x|x|0|0|0|0| 0.045454547666989|           |ephah Biblical");
            appendLine("12|12|1|20|6| 70| 70|x|x|x|x|0|0|0|0|  0.13636364300097|           |seah Biblical");
            appendLine("13|13|1|20|6| 60| 60|x|x|x|x|0|0|0|0|  0.45454547666989|           |omer Biblical");
            appendLine("14|14|1|20|6| 10| 10|x|x|x|x|0|0|0|0|   0.8181818580058|           |cab Biblical");
            appendLine("15|15|1|20|6| 50| 50|x|x|x|x|0|0|0|0|   3.2727274320232|           |log Biblical");
        appendLine("</x105>");
        // Currency rows keep eighteen fields but use them differently. The fourth holds an
        // eight-character hex token, the ninth a long display name padded to a fixed width, the
        // seventeenth the ISO 4217 code and the last a shorter name. The sixteenth field is 1 on
        // every row, so no exchange rate comes from this text. The third field is 1 on the U.S.
        // Dollar row and 0 on all others.
        appendLine("<x106>");
            // The only row with 1 in the third field. On every row the sixth and seventh fields
            // are ten times the id: 10 here and 1710 for the last row.
            appendLine("   1|   1|1|7f020136|6|  10|  10|x|U.S. Dollar              |x|x|0|0|0|0|1| USD |U.S. Dollar");
            appendLine("   2|   2|0|7f0200cd|6|  20|  20|x|European Euro            |x|x|0|0|0|0|1| EUR |European Euro");
            appendLine("   3|   3|0|7f0200a1|6|  30|  30|x|UAE Dirham               |x|x|0|0|0|0|1| AED |UAE Dirham");
            appendLine("   4|   4|0|7f0200a2|6|  40|  40|x|Afghan Afghani           |x|x|0|0|0|0|1| AFN |Afghan Afghani");
            appendLine("   5|   5|0|7f0200a3|6|  50|  50|x|Albanian Lek             |x|x|0|0|0|0|1| ALL |Albanian Lek");
            appendLine("   6|   6|0|7f0200a4|6|  60|  60|x|Armenian Dram            |x|x|0|0|0|0|1| AMD |Armenian Dram");
            appendLine("   7|   7|0|7f0200a5|6|  70|  70|x|Neth. Antilles Guilder   |x|x|0|0|0|0|1| ANG |Neth. Antilles G.");
            appendLine("   8|   8|0|7f0200a6|6|  80|  80|x|Angolan Kwanza           |x|x|0|0|0|0|1| AOA |Angolan Kwanza");
            appendLine("   9|   9|0|7f0200a7|6|  90|  90|x|Argentina Peso           |x|x|0|0|0|0|1| ARS |Argentina Peso");
            appendLine("  10|  10|0|7f0200a8|6| 100| 100|x|Australian Dollar        |x|x|0|0|0|0|1| AUD |Australian Dollar");
            appendLine("  11|  11|0|7f0200a9|6| 110| 110|x|Aruban Florin            |x|x|0|0|0|0|1| AWG |Aruban Florin");
            appendLine("  12|  12|0|7f0200aa|6| 120| 120|x|Azerbaijani Manat        |x|x|0|0|0|0|1| AZN |Azerbaijani Manat");
            appendLine("  13|  13|0|7f0200ab|6| 130| 130|x|Bosnian Convertible Mark |x|x|0|0|0|0|1| BAM |Bosnian Conv. Mark");
            appendLine("  14|  14|0|7f0200ac|6| 140| 140|x|Barbadian Dollar         |x|x|0|0|0|0|1| BBD |Barbadian Dollar");
            appendLine("  15|  15|0|7f0200ad|6| 150| 150|x|Bangladeshi Taka         |x|x|0|0|0|0|1| BDT |Bangladeshi Taka");
            appendLine("  16|  16|0|7f0200ae|6| 160| 160|x|Bulgarian Lev            |x|x|0|0|0|0|1| BGN |Bulgarian Lev");
            appendLine("  17|  17|0|7f0200af|6| 170| 170|x|Bahraini Dinar           |x|x|0|0|0|0|1| BHD |Bahraini Dinar");
            appendLine("  18|  18|0|7f0200b0|6| 180| 180|x|Burundian Franc          |x|x|0|0|0|0|1| BIF |Burundian Franc");
            appendLine("  19|  19|0|7f0200b1|6| 190| 190|x|Bermuda Dollar           |x|x|0|0|0|0|1| BMD |Bermuda Dollar");
            appendLine("  20|  20|0|7f0200b2|6| 200| 200|x|Brunei Dollar            |x|x|0|0|0|0|1| BND |Brunei Dollar");
            appendLine("  21|  21|0|7f0200b3|6| 210| 210|x|Bolivian Boliviano       |x|x|0|0|0|0|1| BOB |Bolivian Boliviano");
            appendLine("  22|  22|0|7f0200b4|6| 220| 220|x|Brazilian Real           |x|x|0|0|0|0|1| BRL |Brazilian Real");
            appendLine("  23|  23|0|7f0200b5|6| 230| 230|x|Bahamian Dollar          |x|x|0|0|0|0|1| BSD |Bahamian Dollar");
            appendLine("  24|  24|0|7f0200b6|6| 240| 240|x|Bhutanese Ngultrum       |x|x|0|0|0|0|1| BTN |Bhutanese Ngultrum");
            appendLine("  25|  25|0|7f0200b7|6| 250| 250|x|Botswana Pula            |x|x|0|0|0|0|1| BWP |Botswana Pula");
            appendLine("  26|  26|0|7f0200b8|6| 260| 260|x|Belarusian Ruble         |x|x|0|0|0|0|1| BYR |Belarusian Ruble");
            appendLine("  27|  27|0|7f0200b9|6| 270| 270|x|Belize Dollar            |x|x|0|0|0|0|1| BZD |Belize Dollar");
            appendLine("  28|  28|0|7f0200ba|6| 280| 280|x|Canadian Dollar          |x|x|0|0|0|0|1| CAD |Canadian Dollar");
            appendLine("  29|  29|0|7f0200bb|6| 290| 290|x|Franc Congolais          |x|x|0|0|0|0|1| CDF |Franc Congolais");
            appendLine("  30|  30|0|7f0200bc|6| 300| 300|x|Swiss Franc              |x|x|0|0|0|0|1| CHF |Swiss Franc");
            appendLine("  31|  31|0|7f0200bd|6| 310| 310|x|Chilean Unidad de Fomento|x|x|0|0|0|0|1| CLF |Chilean Unidad de Fomentoc");
            appendLine("  32|  32|0|7f0200be|6| 320| 320|x|Chilean Peso             |x|x|0|0|0|0|1| CLP |Chilean Peso");
            appendLine("  33|  33|0|7f0200bf|6| 330| 330|x|Chinese Renminbi         |x|x|0|0|0|0|1| CNY |Chinese Yuan");
            appendLine("  34|  34|0|7f0200c0|6| 340| 340|x|Colombian Peso           |x|x|0|0|0|0|1| COP |Colombian Peso");
            appendLine("  35|  35|0|7f0200c1|6| 350| 350|x|Costa Rican Colon        |x|x|0|0|0|0|1| CRC |Costa Rican Colon");
            appendLine("  36|  36|0|7f0200c2|6| 360| 360|x|Cuban Peso               |x|x|0|0|0|0|1| CUP |Cuban Peso");
            appendLine("  37|  37|0|7f0200c3|6| 370| 370|x|Cape Verde Escudo        |x|x|0|0|0|0|1| CVE |Cape Verde Escudo");
            appendLine("  38|  38|0|7f0200c4|6| 380| 380|x|Czech Republic Koruna    |x|x|0|0|0|0|1| CZK |Czech Koruna");
            appendLine("  39|  39|0|7f0200c5|6| 390| 390|x|Djiboutian Franc         |x|x|0|0|0|0|1| DJF |Djiboutian Franc");
            appendLine("  40|  40|0|7f0200c6|6| 400| 400|x|Danish Krone             |x|x|0|0|0|0|1| DKK |Danish Krone");
            appendLine("  41|  41|0|7f0200c7|6| 410| 410|x|Dominican Peso           |x|x|0|0|0|0|1| DOP |Dominican Peso");
            appendLine("  42|  42|0|7f0200c8|6| 420| 420|x|Algerian Dinar           |x|x|0|0|0|0|1| DZD |Algerian Dinar");
            appendLine("  43|  43|0|7f0200c9|6| 430| 430|x|Estonian Kroon           |x|x|0|0|0|0|1| EEK |Estonian Kroon");
            appendLine("  44|  44|0|7f0200ca|6| 440| 440|x|Egyptian Pound           |x|x|0|0|0|0|1| EGP |Egyptian Pound");
            appendLine("  45|  45|0|7f0200cb|6| 450| 450|x|Spanish Peseta           |x|x|0|0|0|0|1| ESP |Spanish Peseta");
            appendLine("  46|  46|0|7f0200cc|6| 460| 460|x|Ethiopian Birr           |x|x|0|0|0|0|1| ETB |Ethiopian Birr");
            appendLine("  47|  47|0|7f0200ce|6| 470| 470|x|Finnish Mark             |x|x|0|0|0|0|1| FIM |Finnish Mark");
            appendLine("  48|  48|0|7f0200cf|6| 480| 480|x|Fiji Dollar              |x|x|0|0|0|0|1| FJD |Fiji Dollar");
            appendLine("  49|  49|0|7f0200d0|6| 490| 490|x|Falkland Islands Pound   |x|x|0|0|0|0|1| FKP |Falkland Islands Pound");
            appendLine("  50|  50|0|7f0200d1|6| 500| 500|x|U.K. Pound Sterling      |x|x|0|0|0|0|1| GBP |U.K. Pound");
            appendLine("  51|  51|0|7f0200d2|6| 510| 510|x|Georgian Lari            |x|x|0|0|0|0|1| GEL |Georgian Lari");
            appendLine("  52|  52|0|7f0200d3|6| 520| 520|x|Ghanaian Cedi (new)      |x|x|0|0|0|0|1| GHS |Ghanaian Cedi");
            appendLine("  53|  53|0|7f0200d4|6| 530| 530|x|Gibraltar Pound          |x|x|0|0|0|0|1| GIP |Gibraltar Pound");
            appendLine("  54|  54|0|7f0200d5|6| 540| 540|x|Gambian Dalasi           |x|x|0|0|0|0|1| GMD |Gambian Dalasi");
            appendLine("  55|  55|0|7f0200d6|6| 550| 550|x|Guinean Franc            |x|x|0|0|0|0|1| GNF |Guinean Franc");
            appendLine("  56|  56|0|7f0200d7|6| 560| 560|x|Guatemalan Quetzal       |x|x|0|0|0|0|1| GTQ |Guatemalan Quetzal");
            appendLine("  57|  57|0|7f0200d8|6| 570| 570|x|Guyanese Dollar          |x|x|0|0|0|0|1| GYD |Guyanese Dollar");
            appendLine("  58|  58|0|7f0200d9|6| 580| 580|x|Hong Kong Dollar         |x|x|0|0|0|0|1| HKD |Hong Kong Dollar");
            appendLine("  59|  59|0|7f0200da|6| 590| 590|x|Honduran Lempira         |x|x|0|0|0|0|1| HNL |Honduran Lempira");
            appendLine("  60|  60|0|7f0200db|6| 600| 600|x|Croatian Kuna            |x|x|0|0|0|0|1| HRK |Croatian Kuna");
            appendLine("  61|  61|0|7f0200dc|6| 610| 610|x|Haitian Gourde           |x|x|0|0|0|0|1| HTG |Haitian Gourde");
            appendLine("  62|  62|0|7f0200dd|6| 620| 620|x|Hungarian Forint         |x|x|0|0|0|0|1| HUF |Hungarian Forint");
            appendLine("  63|  63|0|7f0200de|6| 630| 630|x|Indonesian Rupiah        |x|x|0|0|0|0|1| IDR |Indonesian Rupiah");
            appendLine("  64|  64|0|7f0200df|6| 640| 640|x|Israeli New Shekel       |x|x|0|0|0|0|1| ILS |Israeli New Shekel");
            appendLine("  65|  65|0|7f0200e0|6| 650| 650|x|Indian Rupee             |x|x|0|0|0|0|1| INR |Indian Rupee");
            appendLine("  66|  66|0|7f0200e1|6| 660| 660|x|Iraqi Dinar              |x|x|0|0|0|0|1| IQD |Iraqi Dinar");
            appendLine("  67|  67|0|7f0200e2|6| 670| 670|x|Iranian Rial             |x|x|0|0|0|0|1| IRR |Iranian Rial");
            appendLine("  68|  68|0|7f0200e3|6| 680| 680|x|Icelandic Krona          |x|x|0|0|0|0|1| ISK |Icelandic Krona");
            appendLine("  69|  69|0|7f0200e4|6| 690| 690|x|Italian Lira             |x|x|0|0|0|0|1| ITL |Italian Lira");
            appendLine("  70|  70|0|7f0200e5|6| 700| 700|x|Jamaican Dollar          |x|x|0|0|0|0|1| JMD |Jamaican Dollar");
            appendLine("  71|  71|0|7f0200e6|6| 710| 710|x|Jordanian Dinar          |x|x|0|0|0|0|1| JOD |Jordanian Dinar");
            appendLine("  72|  72|0|7f0200e7|6| 720| 720|x|Japanese Yen             |x|x|0|0|0|0|1| JPY |Japanese Yen");
            appendLine("  73|  73|0|7f0200e8|6| 730| 730|x|Kenyan Shilling          |x|x|0|0|0|0|1| KES |Kenyan Shilling");
            appendLine("  74|  74|0|7f0200e9|6| 740| 740|x|Kyrgyzstani Som          |x|x|0|0|0|0|1| KGS |Kyrgyzstani Som");
            appendLine("  75|  75|0|7f0200ea|6| 750| 750|x|Cambodian Riel           |x|x|0|0|0|0|1| KHR |Cambodian Riel");
            appendLine("  76|  76|0|7f0200eb|6| 760| 760|x|Comorian Franc           |x|x|0|0|0|0|1| KMF |Comorian Franc");
            appendLine("  77|  77|0|7f0200ec|6| 770| 770|x|North Korean Won         |x|x|0|0|0|0|1| KPW |North Korean Won");
            appendLine("  78|  78|0|7f0200ed|6| 780| 780|x|South Korean Won         |x|x|0|0|0|0|1| KRW |South Korean Won");
            appendLine("  79|  79|0|7f0200ee|6| 790| 790|x|Kuwaiti Dinar            |x|x|0|0|0|0|1| KWD |Kuwaiti Dinar");
            appendLine("  80|  80|0|7f0200ef|6| 800| 800|x|Cayman Islands Dollar    |x|x|0|0|0|0|1| KYD |Cayman Islands Dollar");
            appendLine("  81|  81|0|7f0200f0|6| 810| 810|x|Kazakhstani Tenge        |x|x|0|0|0|0|1| KZT |Kazakhstani Tenge");
            appendLine("  82|  82|0|7f0200f1|6| 820| 820|x|Lao Kip                  |x|x|0|0|0|0|1| LAK |Lao Kip");
            appendLine("  83|  83|0|7f0200f2|6| 830| 830|x|Lebanese Pound           |x|x|0|0|0|0|1| LBP |Lebanese Pound");
            appendLine("  84|  84|0|7f0200f3|6| 840| 840|x|Sri Lanka Rupee          |x|x|0|0|0|0|1| LKR |Sri Lanka Rupee");
            appendLine("  85|  85|0|7f0200f4|6| 850| 850|x|Liberian Dollar          |x|x|0|0|0|0|1| LRD |Liberian Dollar");
            appendLine("  86|  86|0|7f0200f5|6| 860| 860|x|Lesotho Loti             |x|x|0|0|0|0|1| LSL |Lesotho Loti");
            appendLine("  87|  87|0|7f0200f6|6| 870| 870|x|Lithuanian Litas         |x|x|0|0|0|0|1| LTL |Lithuanian Litas");
            appendLine("  88|  88|0|7f0200f7|6| 880| 880|x|Latvian lats             |x|x|0|0|0|0|1| LVL |Latvian Lat");
            appendLine("  89|  89|0|7f0200f8|6| 890| 890|x|Libyan Dinar             |x|x|0|0|0|0|1| LYD |Libyan Dinar");
            appendLine("  90|  90|0|7f0200f9|6| 900| 900|x|Moroccan dirham          |x|x|0|0|0|0|1| MAD |Moroccan dirham");
            appendLine("  91|  91|0|7f0200fa|6| 910| 910|x|Moldovan Leu             |x|x|0|0|0|0|1| MDL |Moldovan Leu");
            appendLine("  92|  92|0|7f0200fb|6| 920| 920|x|Malagasy Ariary          |x|x|0|0|0|0|1| MGA |Malagasy Ariary");
            appendLine("  93|  93|0|7f0200fc|6| 930| 930|x|Macedonia Denar          |x|x|0|0|0|0|1| MKD |Macedonia Denar");
            appendLine("  94|  94|0|7f0200fd|6| 940| 940|x|Myanmar (Burma) Kyat     |x|x|0|0|0|0|1| MMK |Myanmar Kyat");
            appendLine("  95|  95|0|7f0200fe|6| 950| 950|x|Mongolian Tugrik         |x|x|0|0|0|0|1| MNT |Mongolian Tugrik");
            appendLine("  96|  96|0|7f0200ff|6| 960| 960|x|Macau Pataca             |x|x|0|0|0|0|1| MOP |Macau Pataca");
            appendLine("  97|  97|0|7f020100|6| 970| 970|x|Mauritania Ouguiya       |x|x|0|0|0|0|1| MRO |Mauritania Ouguiya");
            appendLine("  98|  98|0|7f020101|6| 980| 980|x|Mauritian Rupee          |x|x|0|0|0|0|1| MUR |Mauritian Rupee");
            appendLine("  99|  99|0|7f020102|6| 990| 990|x|Maldives Rufiyaa         |x|x|0|0|0|0|1| MVR |Maldives Rufiyaa");
            appendLine(" 100| 100|0|7f020103|6|1000|1000|x|Malawian Kwacha          |x|x|0|0|0|0|1| MWK |Malawian Kwacha");
            appendLine(" 101| 101|0|7f020104|6|1010|1010|x|Mexican Peso             |x|x|0|0|0|0|1| MXN |Mexican Peso");
            appendLine(" 102| 102|0|7f020105|6|1020|1020|x|Malaysian Ringgit        |x|x|0|0|0|0|1| MYR |Malaysian Ringgit");
            appendLine(" 103| 103|0|7f020106|6|1030|1030|x|New Mozambican Metical   |x|x|0|0|0|0|1| MZN |Mozambican Metical");
            appendLine(" 104| 104|0|7f020107|6|1040|1040|x|Namibian Dollar          |x|x|0|0|0|0|1| NAD |Namibian Dollar");
            appendLine(" 105| 105|0|7f020108|6|1050|1050|x|Nigerian Naira           |x|x|0|0|0|0|1| NGN |Nigerian Naira");
            appendLine(" 106| 106|0|7f020109|6|1060|1060|x|Nicaraguan Cordoba Oros  |x|x|0|0|0|0|1| NIO |Cordoba Oros");
            appendLine(" 107| 107|0|7f02010a|6|1070|1070|x|Dutch Guilder            |x|x|0|0|0|0|1| NLG |Dutch Guilder");
            appendLine(" 108| 108|0|7f02010b|6|1080|1080|x|Norwegian Krone          |x|x|0|0|0|0|1| NOK |Norwegian Krone");
            appendLine(" 109| 109|0|7f02010c|6|1090|1090|x|Nepalese Rupee           |x|x|0|0|0|0|1| NPR |Nepalese Rupee");
            appendLine(" 110| 110|0|7f02010d|6|1100|1100|x|New Zealand Dollar       |x|x|0|0|0|0|1| NZD |New Zealand Dollar");
            // The long name here starts with a space, ' Omani Rial'. Like the padding after every
            // long name, that space disappears only if the field is trimmed.
            appendLine(" 111| 111|0|7f02010e|6|1110|1110|x| Omani Rial              |x|x|0|0|0|0|1| OMR |Omani Rial");
            appendLine(" 112| 112|0|7f02010f|6|1120|1120|x|Panamanian Balboa        |x|x|0|0|0|0|1| PAB |Panamanian Balboa");
            // The ids jump from 112 to 114 here, and again later at 118, 134, 163 and 164. The
            // first field is therefore a key, not a position: the 166 rows end at id 171.
            appendLine(" 114| 114|0|7f020110|6|1140|1140|x|Peruvian New Sol         |x|x|0|0|0|0|1| PEN |Peruvian New Sol");
            appendLine(" 115| 115|0|7f020111|6|1150|1150|x|Papua New Guinea Kina    |x|x|0|0|0|0|1| PGK |Papua New Guinea Kina");
            appendLine(" 116| 116|0|7f020112|6|1160|1160|x|Philippine Peso          |x|x|0|0|0|0|1| PHP |Philippine Peso");
            appendLine(" 117| 117|0|7f020113|6|1170|1170|x|Pakistan rupee           |x|x|0|0|0|0|1| PKR |Pakistan rupee");
            appendLine(" 119| 119|0|7f020114|6|1190|1190|x|Polish Zloty             |x|x|0|0|0|0|1| PLN |Polish Zloty");
            appendLine(" 120| 120|0|7f020115|6|1200|1200|x|Portuguese Escudo        |x|x|0|0|0|0|1| PTE |Portuguese Escudo");
            appendLine(" 121| 121|0|7f020116|6|1210|1210|x|Paraguay Guarani         |x|x|0|0|0|0|1| PYG |Paraguay Guarani");
            appendLine(" 122| 122|0|7f020117|6|1220|1220|x|Qatari Riyal             |x|x|0|0|0|0|1| QAR |Qatari Riyal");
            appendLine(" 123| 123|0|7f020118|6|1230|1230|x|Romanian New Leu         |x|x|0|0|0|0|1| RON |Romanian New Leu");
            appendLine(" 124| 124|0|7f020119|6|1240|1240|x|Serbian Dinar            |x|x|0|0|0|0|1| RSD |Serbian Dinar");
            appendLine(" 125| 125|0|7f02011a|6|1250|1250|x|Russian Rouble           |x|x|0|0|0|0|1| RUB |Russian Rouble");
            appendLine(" 126| 126|0|7f02011b|6|1260|1260|x|Rwandan Franc            |x|x|0|0|0|0|1| RWF |Rwandan Franc");
            appendLine(" 127| 127|0|7f02011c|6|1270|1270|x|Saudi Riyal              |x|x|0|0|0|0|1| SAR |Saudi Riyal");
            appendLine(" 128| 128|0|7f02011d|6|1280|1280|x|Solomon Islands Dollar   |x|x|0|0|0|0|1| SBD |Solomon Islands Dollar");
            appendLine(" 129| 129|0|7f02011e|6|1290|1290|x|Seychelles Rupee         |x|x|0|0|0|0|1| SCR |Seychelles Rupee");
            appendLine(" 130| 130|0|7f02011f|6|1300|1300|x|Sudanese Pound           |x|x|0|0|0|0|1| SDG |Sudanese Pound");
            appendLine(" 131| 131|0|7f020120|6|1310|1310|x|Swedish Krona            |x|x|0|0|0|0|1| SEK |Swedish Krona");
            appendLine(" 132| 132|0|7f020121|6|1320|1320|x|Singapore Dollar         |x|x|0|0|0|0|1| SGD |Singapore Dollar");
            appendLine(" 133| 133|0|7f020122|6|1330|1330|x|Saint Helena Pound       |x|x|0|0|0|0|1| SHP |Saint Helena Pound");
            appendLine(" 135| 135|0|7f020123|6|1350|1350|x|Slovak Koruna            |x|x|0|0|0|0|1| SKK |Slovak Koruna");
            appendLine(" 136| 136|0|7f020124|6|1360|1360|x|Sierra Leonean Leone     |x|x|0|0|0|0|1| SLL |Sierra Leonean Leone");
            appendLine(" 137| 137|0|7f020125|6|1370|1370|x|Somali Shilling          |x|x|0|0|0|0|1| SOS |Somali Shilling");
            appendLine(" 138| 138|0|7f020126|6|1380|1380|x|Suriname Dollar          |x|x|0|0|0|0|1| SRD |Suriname Dollar");
            appendLine(" 139| 139|0|7f020127|6|1390|1390|x|Sao Tome Dobra           |x|x|0|0|0|0|1| STD |Sao Tome Dobra");
            appendLine(" 140| 140|0|7f020128|6|1400|1400|x|El Salvador Colon        |x|x|0|0|0|0|1| SVC |El Salvador Colon");
            appendLine(" 141| 141|0|7f020129|6|1410|1410|x|Syrian Pound             |x|x|0|0|0|0|1| SYP |Syrian Pound");
            appendLine(" 142| 142|0|7f02012a|6|1420|1420|x|Swazi Lilangeni          |x|x|0|0|0|0|1| SZL |Swazi Lilangeni");
            appendLine(" 143| 143|0|7f02012b|6|1430|1430|x|Thai Baht                |x|x|0|0|0|0|1| THB |Thai Baht");
            appendLine(" 144| 144|0|7f02012c|6|1440|1440|x|Tajikistan Somoni        |x|x|0|0|0|0|1| TJS |Tajikistan Somoni");
            appendLine(" 145| 145|0|7f02012d|6|1450|1450|x|Turkmenistan manat       |x|x|0|0|0|0|1| TMT |Turkmenistan manat");
            appendLine(" 146| 146|0|7f02012e|6|1460|1460|x|Tunisian Dinar           |x|x|0|0|0|0|1| TND |Tunisian Dinar");
            // The apostrophe in the Tongan name is written as the escape for the acute accent,
            // which stands for one character, so the padding after it is shorter.
            appendLine(" 147| 147|0|7f02012f|6|1470|1470|x|Tongan Pa\u00b4Anga      |x|x|0|0|0|0|1| TOP |Tongan Pa\u00b4Anga");
            appendLine(" 148| 148|0|7f020130|6|1480|1480|x|New Turkish Lira         |x|x|0|0|0|0|1| TRY |New Turkish Lira");
            // The ampersand has no role in the layout, since only the pipe separates fields.
            appendLine(" 149| 149|0|7f020131|6|1490|1490|x|Trinidad & Tobago Dollar |x|x|0|0|0|0|1| TTD |Trinidad,Tobago");
            appendLine(" 150| 150|0|7f020132|6|1500|1500|x|Taiwanese New Dollar     |x|x|0|0|0|0|1| TWD |Taiwanese Dollar");
            appendLine(" 151| 151|0|7f020133|6|1510|1510|x|Tanzanian Shilling       |x|x|0|0|0|0|1| TZS |Tanzanian Shilling");
            appendLine(" 152| 152|0|7f020134|6|1520|1520|x|Ukrainian Hryvnia        |x|x|0|0|0|0|1| UAH |Ukraine Hryvnia");
            appendLine(" 153| 153|0|7f020135|6|1530|1530|x|Uganda Shilling          |x|x|0|0|0|0|1| UGX |Uganda Shilling");
            appendLine(" 154| 154|0|7f020137|6|1540|1540|x|Uruguayan Peso           |x|x|0|0|0|0|1| UYU |Uruguayan Peso");
            appendLine(" 155| 155|0|7f020138|6|1550|1550|x|Uzbekistani Som          |x|x|0|0|0|0|1| UZS |Uzbekistani Som");
            appendLine(" 156| 156|0|7f020139|6|1560|1560|x|Venezuelan Bolivar Fuerte|x|x|0|0|0|0|1| VEF |Venezuelan Fuerte");
            appendLine(" 157| 157|0|7f02013a|6|1570|1570|x|Vietnamese Dong          |x|x|0|0|0|0|1| VND |Vietnamese Dong");
            appendLine(" 158| 158|0|7f02013b|6|1580|1580|x|Vanuatu Vatu             |x|x|0|0|0|0|1| VUV |Vanuatu Vatu");
            appendLine(" 159| 159|0|7f02013c|6|1590|1590|x|Samoa Tala               |x|x|0|0|0|0|1| WST |Samoa Tala");
            appendLine(" 160| 160|0|7f02013d|6|1600|1600|x|Central African CFA      |x|x|0|0|0|0|1| XAF |Central African CFA");
            appendLine(" 161| 161|0|7f02013e|6|1610|1610|x|Ounces of Gold           |x|x|0|0|0|0|1| XAU |Ounces of Gold");
            appendLine(" 162| 162|0|7f02013f|6|1620|1620|x|East Caribbean Dollar    |x|x|0|0|0|0|1| XCD |East Caribbean D.");
            appendLine(" 165| 165|0|7f020140|6|1650|1650|x|West African CFA fr      |x|x|0|0|0|0|1| XOF |West African CFA fr");
            appendLine(" 166| 166|0|7f020141|6|1660|1660|x|French Pacific Franc     |x|x|0|0|0|0|1| XPF |French Pacific Franc");
            appendLine(" 167| 167|0|7f020142|6|1670|1670|x|Yemeni Rial              |x|x|0|0|0|0|1| YER |Yemeni Rial");
            appendLine(" 168| 168|0|7f020143|6|1680|1680|x|South African Rand       |x|x|0|0|0|0|1| ZAR |South African Rand");
            appendLine(" 169| 169|0|7f020144|6|1690|1690|x|Zambian Kwacha           |x|x|0|0|0|0|1| ZMK |Zambian Kwacha");
            appendLine(" 170| 170|0|7f020145|6|1700|1700|x|First Zimbabwean Dollar  |x|x|0|0|0|0|1| ZWD |First Zimb. Dollar");
            appendLine(" 171| 171|0|7f020146|6|1710|1710|x|New Zimbabwe Dollar      |x|x|0|0|0|0|1| ZWL |New Zimb. Dollar");
        appendLine("</x106>");
        // Plane angle block with the degree as base. The radian factor 0.017453292519943 is π/180,
        // so 90° gives about 1.5708 rad. Grad and gon share 400/360 per degree, so 90° is 100
        // grad. The mil row gives 360 × 17.777… = 6400 per circle.
        appendLine("<x107>");
            appendLine(" 1| 1|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                         1|\u00b0|degree");
            appendLine(" 2| 2|1|20|6| 80| 80|x|x|x|x|0|0|0|0|         0.017453292519943|rad   |radian");
            appendLine(" 3| 3|1|20|6| 40| 40|x|x|x|x|0|0|0|0|    1.11111111111111111111|^g    |grad");
            appendLine(" 4| 4|1|20|6| 30| 30|x|x|x|x|0|0|0|0|    1.11111111111111111111|      |gon");
            appendLine(" 5| 5|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                        60|'     |minute");
            appendLine(" 6| 6|1|20|6|110|110|x|x|x|x|0|0|0|0|                      3600|''    |second");
            appendLine(" 7| 7|1|20|6|130|130|x|x|x|x|0|0|0|0|    0.03333333333333333333|      |sign");
            appendLine(" 8| 8|1|20|6| 50| 50|x|x|x|x|0|0|0|0|    17.7777777777777777778|      |mil");
            appendLine(" 9| 9|1|20|6| 90| 90|x|x|x|x|0|0|0|0|      0.002777777777777778|r     |revolution");
            appendLine("10|10|1|20|6| 10| 10|x|x|x|x|0|0|0|0|      0.002777777777777778|      |circle");
            appendLine("11|11|1|20|6|140|140|x|x|x|x|0|0|0|0|      0.002777777777777778|      |turn");
            appendLine("12|12|1|20|6| 70| 70|x|x|x|x|0|0|0|0|     0.0111111111111111111|      |quadrant");
            appendLine("13|13|1|20|6|100|100|x|x|x|x|0|0|0|0|     0.0111111111111111111|      |right angle");
            appendLine("14|14|1|20|6|120|120|x|x|x|x|0|0|0|0|   0.016666666666666666667|      |sextant");
        appendLine("</x107>");
        // Absolute temperature block, the first expression block. The ninth field holds an
        // expression in x, the value in kelvin. The twelfth and thirteenth fields hold a pair
        // where factor rows have zeros: the first sits just below absolute zero in each scale
        // (-459.671 for °F, -273.151 for °C), the second is 1e9. At 300 K the °C row gives 26.85,
        // and the °F row gives 9/5 × 26.85 + 32 = 80.33.
        appendLine("<x108>");
            appendLine(" 1| 1|1|20|6| 40| 40|x|9/5*(x-273.15)+32       |x|x|-459.671|1e9|0|0|1|\u00b0F |degree Fahrenheit");
            // Rankine adds 459.67 to the Fahrenheit expression, so 273.15 K gives 0 + 32 + 459.67
            // = 491.67 °Ra.
            appendLine(" 2| 2|1|20|6| 50| 50|x|459.67+9/5*(x-273.15)+32|x|x|-1e-5   |1e9|0|0|1|\u00b0Ra|degree Rankine");
            appendLine(" 3| 3|1|20|6| 30| 30|x|x-273.15                |x|x|-273.151|1e9|0|0|1|\u00b0C |degree Celsius");
            // The kelvin row is the identity x. Its lower value, -1e-5, lies just under zero, like
            // the Rankine row's, because both scales start at absolute zero.
            appendLine(" 4| 4|1|20|6| 10| 10|x|x                       |x|x|-1e-5   |1e9|0|0|1|K       |Kelvin");
            // Reaumur scales the Celsius value by 4/5, so 373.15 K gives 100 × 0.8 = 80 °Re. The
            // lower value -218.521 lies just below -273.15 × 0.8 = -218.52.
            appendLine(" 5| 5|1|20|6| 20| 20|x|(x-273.15)*4/5          |x|x|-218.521|1e9|0|0|1|\u00b0Re|degree Reaumur");
        appendLine("</x108>");
        // Data size block with the bit as base. The kilobyte factor, 1.220703125e-4, is 1/8192, so
        // a kilobyte here is 1024 bytes of 8 bits. The megabyte factor, 1.1920928955078e-7, makes
        // 1 MB = 8388608 bits, which is 8 × 1024². Every larger unit here uses powers of 1024, not
        // 1000.
        appendLine( "<x109>");
            appendLine(" 1| 1|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                  1|b  |bit");
            appendLine(" 2| 2|1|20|6|140|140|x|x|x|x|0|0|0|0|                .25|   |nibble");
            appendLine(" 3| 3|1|20|6| 40| 40|x|x|x|x|0|0|0|0|               .125|B  |byte");
            appendLine(" 4| 4|1|20|6| 50| 50|x|x|x|x|0|0|0|0|               .125|   |character");
            appendLine(" 5| 5|1|20|6|200|200|x|x|x|x|0|0|0|0|              .0625|   |word");
            appendLine(" 6| 6|1|20|6| 10| 10|x|x|x|x|0|0|0|0|            0.03125|   |MAPM-word");
            appendLine(" 7| 7|1|20|6|170|170|x|x|x|x|0|0|0|0|           0.015625|   |quadruple-word");
            // The block factor, 0.000244141, is 1/4096 rounded to six significant digits, so a
            // block comes to about 4096 bits, or 512 bytes.
            appendLine(" 8| 8|1|20|6| 30| 30|x|x|x|x|0|0|0|0|        0.000244141|   |block");
            appendLine(" 9| 9|1|20|6|100|100|x|x|x|x|0|0|0|0|        9.765625e-4|kb |kilobit");
            appendLine("10|10|1|20|6|110|110|x|x|x|x|0|0|0|0|     1.220703125e-4|kB |kilobyte");
            appendLine("11|11|1|20|6|120|120|x|x|x|x|0|0|0|0| 9.5367431640625e-7|Mb |megabit");
            appendLine("12|12|1|20|6|130|130|x|x|x|x|0|0|0|0| 1.1920928955078e-7|MB |megabyte");
            appendLine("13|13|1|20|6| 80| 80|x|x|x|x|0|0|0|0|9.3132257461548e-10|Gb |gigabit");
            appendLine("14|14|1|20|6| 90| 90|x|x|x|x|0|0|0|0|1.1641532182694e-10|GB |gigabyte");
            appendLine("15|15|1|20|6|180|180|x|x|x|x|0|0|0|0|9.0949470177293e-13|Tb |terabit");
            appendLine("16|16|1|20|6|190|190|x|x|x|x|0|0|0|0|1.1368683772162e-13|TB |terabyte");
            appendLine("17|17|1|20|6|150|150|x|x|x|x|0|0|0|0|8.8817841970013e-16|Pb |petabit");
            appendLine("18|18|1|20|6|160|160|x|x|x|x|0|0|0|0|1.1102230246252e-16|PB |petabyte");
            appendLine("19|19|1|20|6| 60| 60|x|x|x|x|0|0|0|0| 8.673617379884e-19|Eb |exabit");
            appendLine("20|20|1|20|6| 70| 70|x|x|x|x|0|0|0|0|1.0842021724855e-19|EB |exabyte");
        appendLine("</x109>");
        // Fuel consumption block with x in metres per liter, the row with plain x. Rows of the
        // form k*x scale x; rows of the form 1/x or 1e5/x turn it into volume per distance. At 15
        // km/L, x = 15000: the US mile-per-gallon row gives 2.3521458329476e-3 × 15000 ≈ 35.28,
        // and the liter-per-100-km row gives 1e5 / 15000 ≈ 6.67. The reciprocal rows have no
        // finite value at x = 0.
        appendLine("<x111>");
            appendLine(" 1| 1|1|20|6|190|190|x|                    x   |x|x|-1e9|1e9|0|0|1|m/L       |meter/liter");
            appendLine(" 2| 2|1|20|6| 60| 60|x|               1e-3*x   |x|x|-1e9|1e9|0|0|1|km/L      |kilometer/liter");
            appendLine(" 3| 3|1|20|6| 10| 10|x|                100*x   |x|x|-1e9|1e9|0|0|1|cm/L      |centimeter/liter");
            appendLine(" 4| 4|1|20|6|200|200|x|               1000*x   |x|x|-1e9|1e9|0|0|1|m/m\u00b3 |meter/meter\u00b3");
            appendLine(" 5| 5|1|20|6|120|120|x|              0.001*x   |x|x|-1e9|1e9|0|0|1|m/cm\u00b3|meter/cm\u00b3");
            appendLine(" 6| 6|1|20|6|280|280|x| 6.2137119223733e-4*x   |x|x|-1e9|1e9|0|0|1|mi/L(us)  |mile/liter");
            appendLine(" 7| 7|1|20|6|290|290|x| 5.3959407503258e-4*x   |x|x|-1e9|1e9|0|0|1|          |nautical mile/liter");
            appendLine(" 8| 8|1|20|6|300|300|x| 2.0425857698111e-3*x   |x|x|-1e9|1e9|0|0|1|          |nautical mile/gal(us)");
            appendLine(" 9| 9|1|20|6| 70| 70|x| 3.7854117834003e-3*x   |x|x|-1e9|1e9|0|0|1|km/gal(us)|km/gallon(us)");
            appendLine("10|10|1|20|6|170|170|x|    3.7854117834003*x   |x|x|-1e9|1e9|0|0|1|m/gal(us) |meter/gal(us)");
            appendLine("11|11|1|20|6|160|160|x|    4.5460992939205*x   |x|x|-1e9|1e9|0|0|1|m/gal(uk) |meter/gal(uk)");
            appendLine("12|12|1|20|6|270|270|x| 2.3521458329476e-3*x   |x|x|-1e9|1e9|0|0|1|mi/gal(us)|mile/gal(us)");
            appendLine("13|13|1|20|6|260|260|x| 2.8248093627967e-3*x   |x|x|-1e9|1e9|0|0|1|mi/gal(uk)|mile/gal(uk)");
            appendLine("14|14|1|20|6|250|250|x|    764.55485816778*x   |x|x|-1e9|1e9|0|0|1|m/yd\u00b3|meter/yard\u00b3");
            appendLine("15|15|1|20|6|150|150|x|    28.316846593194*x   |x|x|-1e9|1e9|0|0|1|m/ft\u00b3|meter/foot\u00b3");
            appendLine("16|16|1|20|6|180|180|x|  0.016387064001271*x   |x|x|-1e9|1e9|0|0|1|m/in\u00b3|meter/inch\u00b3");
            appendLine("17|17|1|20|6|240|240|x|   0.94635294638742*x   |x|x|-1e9|1e9|0|0|1|m/qr(us)  |meter/quart(us)");
            appendLine("18|18|1|20|6|230|230|x|    1.1365248229635*x   |x|x|-1e9|1e9|0|0|1|m/qr(uk)  |meter/quart(uk)");
            appendLine("19|19|1|20|6|220|220|x|   0.47317647296982*x   |x|x|-1e9|1e9|0|0|1|m/pt(us)  |meter/pint(us)");
            appendLine("20|20|1|20|6|210|210|x|   0.56826241167548*x   |x|x|-1e9|1e9|0|0|1|m/pt(uk)  |meter/pint(uk)");
            appendLine("21|21|1|20|6|140|140|x|   0.23658823648491*x   |x|x|-1e9|1e9|0|0|1|m/cup(us) |meter/cup(us)");
            appendLine("22|22|1|20|6|130|130|x|   0.28413120591847*x   |x|x|-1e9|1e9|0|0|1|m/cup(uk) |meter/cup(uk)");
            appendLine("23|23|1|20|6|110|110|x|  0.029573529564112*x   |x|x|-1e9|1e9|0|0|1|          |meter/fluid ounce(us)");
            appendLine("24|24|1|20|6|100|100|x|  0.028413120591847*x   |x|x|-1e9|1e9|0|0|1|          |meter/fluid ounce(uk)");
            // The liter-per-metre row is the plain reciprocal of x. The next row, 1e5/x, is the
            // same quantity times 100000 metres, which is 100 km.
            appendLine("25|25|1|20|6| 90| 90|x|                  1/x   |x|x|-1e9|1e9|0|0|1|L/m       |liter/meter");
            appendLine("26|26|1|20|6| 80| 80|x|                1e5/x   |x|x|-1e9|1e9|0|0|1|L/100 km  |liter/100 km");
            // The US gallon-per-mile row inverts the US mile-per-gallon factor, so the two values
            // always multiply to 1. At x = 15000 it gives 1 / 35.28 ≈ 0.0283 gal per mile.
            appendLine("27|27|1|20|6| 50| 50|x|1/(2.3521458329476e-3*x)|x|x|-1e9|1e9|0|0|1|gal(us)/mi|gallon(us)/mile");
            appendLine("28|28|1|20|6| 40| 40|x|1/(2.3521458329476e-5*x)|x|x|-1e9|1e9|0|0|1|          |gallon(us)/100 mile");
            appendLine("29|29|1|20|6| 30| 30|x|1/(2.8248093627967e-3*x)|x|x|-1e9|1e9|0|0|1|gal(uk)/mi|gallon(uk)/mile");
            appendLine("30|30|1|20|6| 20| 20|x|1/(2.8248093627967e-5*x)|x|x|-1e9|1e9|0|0|1|          |gallon(uk)/100 mile");
        appendLine("</x111>");
        // Time block with the second as base. By its factors a month is 1 / 3.8051750380518e-7 =
        // 2628000 s, exactly 365/12 days, and a year is 1 / 3.1709791983765e-8 = 31536000 s, 365
        // days. The Julian, tropical, sidereal and leap years each carry their own factor. The
        // minute and hour factors are written with about twenty digits, more than a double keeps.
        appendLine( "<x112>");
            appendLine(" 1| 1|1|20|6|250|250|x|x|x|x|0|0|0|0|    1|s      |second");
            appendLine(" 2| 2|1|20|6|130|130|x|x|x|x|0|0|0|0|  1e3|ms     |millisecond");
            appendLine(" 3| 3|1|20|6|110|110|x|x|x|x|0|0|0|0|  1e6|\u03bcs|microsecond");
            appendLine(" 4| 4|1|20|6|180|180|x|x|x|x|0|0|0|0|  1e9|ns     |nanosecond");
            appendLine(" 5| 5|1|20|6|210|210|x|x|x|x|0|0|0|0| 1e12|ps     |picosecond");
            appendLine(" 6| 6|1|20|6| 70| 70|x|x|x|x|0|0|0|0| 1e15|fs     |femtosecond");
            appendLine(" 7| 7|1|20|6| 20| 20|x|x|x|x|0|0|0|0| 1e18|as     |attosecond");
            appendLine(" 8| 8|1|20|6|270|270|x|x|x|x|0|0|0|0|  1e8|       |shake");
            appendLine(" 9| 9|1|20|6|150|150|x|x|x|x|0|0|0|0| 0.01666666666666666667|min|minute");
            appendLine("10|10|1|20|6|100|100|x|x|x|x|0|0|0|0|2.777777777777777778e-4|h  |hour");
            appendLine("11|11|1|20|6| 50| 50|x|x|x|x|0|0|0|0|     1.1574074074074e-5|d  |day");
            appendLine("12|12|1|20|6|280|280|x|x|x|x|0|0|0|0|     1.6534391534392e-6|   |week");
            appendLine("13|13|1|20|6|160|160|x|x|x|x|0|0|0|0|     3.8051750380518e-7|   |month");
            appendLine("14|14|1|20|6|170|170|x|x|x|x|0|0|0|0|     3.9193494456848e-7|   |month (synodic)");
            appendLine("15|15|1|20|6|330|330|x|x|x|x|0|0|0|0|     3.1709791983765e-8|y  |year");
            appendLine("16|16|1|20|6|290|290|x|x|x|x|0|0|0|0|     3.1688087814029e-8|   |year (Julian)");
            appendLine("17|17|1|20|6|300|300|x|x|x|x|0|0|0|0|     3.1623153207853e-8|   |year (leap)");
            appendLine("18|18|1|20|6|320|320|x|x|x|x|0|0|0|0|     3.1688760598702e-8|   |year (tropical)");
            appendLine("19|19|1|20|6|310|310|x|x|x|x|0|0|0|0|      3.168753601134e-8|   |year (sidereal)");
            appendLine("20|20|1|20|6| 40| 40|x|x|x|x|0|0|0|0|     1.1605762911208e-5|   |day (sidereal)");
            appendLine("21|21|1|20|6| 90| 90|x|x|x|x|0|0|0|0|       2.78538309869e-4|   |hour (sidereal)");
            appendLine("22|22|1|20|6|140|140|x|x|x|x|0|0|0|0|      1.671229859214e-2|   |minute (sidereal)");
            appendLine("23|23|1|20|6|240|240|x|x|x|x|0|0|0|0|        1.0027379155284|   |second (sidereal)");
            appendLine("24|24|1|20|6| 80| 80|x|x|x|x|0|0|0|0|     8.2671957671958e-7|   |fortnight");
            appendLine("25|25|1|20|6| 60| 60|x|x|x|x|0|0|0|0|     3.1709791983765e-9|   |decade");
            appendLine("26|26|1|20|6| 30| 30|x|x|x|x|0|0|0|0|    3.1709791983765e-10|   |century");
            appendLine("27|27|1|20|6|120|120|x|x|x|x|0|0|0|0|    3.1709791983765e-11|   |millennium");
            appendLine("28|28|1|20|6|260|260|x|x|x|x|0|0|0|0|     4.5299702833949e-9|   |septennial");
            appendLine("29|29|1|20|6|200|200|x|x|x|x|0|0|0|0|     3.9637239979706e-9|   |octennial");
            appendLine("30|30|1|20|6|190|190|x|x|x|x|0|0|0|0|     3.5233102204183e-9|   |novennial");
            appendLine("31|31|1|20|6|220|220|x|x|x|x|0|0|0|0|      2.113986132251e-9|   |quindecennial");
            appendLine("32|32|1|20|6|230|230|x|x|x|x|0|0|0|0|     6.3419583967529e-9|   |quinquennial");
            // Planck Time has the largest factor in the block, 1.8550948324478e43 per second,
            // written with no sign after the e.
            appendLine("33|33|1|20|6| 10| 10|x|x|x|x|0|0|0|0|     1.8550948324478e43|   |Planck Time");
        appendLine("</x112>");
        // One-row block of category 140, which is in CompareIds. Its single row has factor 1 and a
        // title where a unit name would be.
        appendLine("<x140>");
            appendLine(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|               |ASCII Table");
        appendLine("</x140>");
        // Velocity expression block with x in metres per second. At 100 km/h, x = 100 / 3.6 ≈
        // 27.78: the miles-per-hour row gives 2.2369362920544 × 27.78 ≈ 62.14, and the knot row
        // about 54.0. The four pace rows at the end are reciprocals, so minutes per kilometre is 1
        // / (0.06 × 27.78) = 0.6.
        appendLine("<x201>");
            appendLine(" 1| 1|1|20|6|190|190|x|                  1*x |x|x|-1e9|1e9|0|0|1|m/s    |meter/sec");
            appendLine(" 2| 2|1|20|6|180|180|x|                 60*x |x|x|-1e9|1e9|0|0|1|m/min  |meter/minute");
            appendLine(" 3| 3|1|20|6|170|170|x|               3600*x |x|x|-1e9|1e9|0|0|1|m/h    |meter/hour");
            appendLine(" 4| 4|1|20|6|140|140|x|               1e-3*x |x|x|-1e9|1e9|0|0|1|km/s   |kilometer/sec");
            appendLine(" 5| 5|1|20|6|130|130|x|               0.06*x |x|x|-1e9|1e9|0|0|1|km/min |kilometer/minute");
            appendLine(" 6| 6|1|20|6|120|120|x|                3.6*x |x|x|-1e9|1e9|0|0|1|km/h   |kilometer/hour");
            appendLine(" 7| 7|1|20|6|110|110|x|   39.3700787401572*x |x|x|-1e9|1e9|0|0|1|in/s   |inch/sec");
            appendLine(" 8| 8|1|20|6|100|100|x|  2362.204724409432*x |x|x|-1e9|1e9|0|0|1|in/min |inch/minute");
            appendLine(" 9| 9|1|20|6| 70| 70|x|    3.2808398950131*x |x|x|-1e9|1e9|0|0|1|ft/s   |foot/sec");
            appendLine("10|10|1|20|6| 60| 60|x|    196.85039370079*x |x|x|-1e9|1e9|0|0|1|ft/min |foot/minute");
            appendLine("11|11|1|20|6| 50| 50|x|    11811.023622047*x |x|x|-1e9|1e9|0|0|1|ft/h   |foot/hour");
            appendLine("12|12|1|20|6|270|270|x|    1.0936132983377*x |x|x|-1e9|1e9|0|0|1|yd/s   |yard/sec");
            appendLine("13|13|1|20|6|260|260|x|    65.616797900263*x |x|x|-1e9|1e9|0|0|1|yd/min |yard/minute");
            appendLine("14|14|1|20|6|250|250|x|    3937.0078740158*x |x|x|-1e9|1e9|0|0|1|yd/h   |yard/hour");
            appendLine("15|15|1|20|6|220|220|x|     6.213711922e-4*x |x|x|-1e9|1e9|0|0|1|mi/s   |mile/sec");
            appendLine("16|16|1|20|6|210|210|x|   0.03728227153424*x |x|x|-1e9|1e9|0|0|1|mi/min |mile/minute");
            appendLine("17|17|1|20|6|200|200|x|    2.2369362920544*x |x|x|-1e9|1e9|0|0|1|mi/h   |mile/hour");
            appendLine("18|18|1|20|6|160|160|x|    1.9438444924406*x |x|x|-1e9|1e9|0|0|1|kt,kn  |knot");
            appendLine("19|19|1|20|6|150|150|x|    1.9426025694156*x |x|x|-1e9|1e9|0|0|1|kt(uk) |knot(uk)");
            // The sound and Mach rows are speed multiples like the others: at 340 m/s the
            // SI-standard Mach row gives 3.3892974122004e-3 × 340 ≈ 1.152.
            appendLine("20|20|1|20|6| 30| 30|x| 6.7444526876652e-4*x |x|x|-1e9|1e9|0|0|1|       |Sound in pure water");
            appendLine("21|21|1|20|6| 40| 40|x|  6.572029442692e-4*x |x|x|-1e9|1e9|0|0|1|       |Sound in sea wat.20\u00b0C");
            appendLine("22|22|1|20|6| 10| 10|x| 2.9103608847497e-3*x |x|x|-1e9|1e9|0|0|1|       |Mach 20\u00b0C 1atm");
            appendLine("23|23|1|20|6| 20| 20|x| 3.3892974122004e-3*x |x|x|-1e9|1e9|0|0|1|       |Mach SI standard");
            // The pace rows put the km/min, km/h, mi/min and mi/h factors inside a reciprocal, so
            // each pace and its matching speed multiply to 1.
            appendLine("24|24|1|20|6|230|230|x|1/(0.06*x)            |x|x|-1e9|1e9|0|0|1|min/km |minute/kilometer");
            appendLine("25|25|1|20|6| 80| 80|x|1/(3.6*x)             |x|x|-1e9|1e9|0|0|1|h/km   |hour/kilometer");
            appendLine("26|26|1|20|6|240|240|x|1/(0.03728227153424*x)|x|x|-1e9|1e9|0|0|1|min/mi |minute/mile");
            appendLine("27|27|1|20|6| 90| 90|x|1/(2.2369362920544*x) |x|x|-1e9|1e9|0|0|1|h/mi   |hour/mile");
        appendLine("</x201>");
        // Angular velocity block with the radian per second as base. The degree-per-second factor,
        // 57.295779513, is 180/π. The revolution-per-minute factor, 9.549296586, is 60/(2π), so 1
        // rad/s is about 9.55 rpm, and 100 rpm is 100 / 9.549 ≈ 10.47 rad/s.
        appendLine("<x202>");
            appendLine(" 1| 1|1|20|6| 80| 80|x|x|x|x|0|0|0|0|              1|rad/s     |radian/sec");
            appendLine(" 2| 2|1|20|6| 50| 50|x|x|x|x|0|0|0|0|          86400|rad/d     |radian/day");
            appendLine(" 3| 3|1|20|6| 60| 60|x|x|x|x|0|0|0|0|           3600|rad/h     |radian/hour");
            appendLine(" 4| 4|1|20|6| 70| 70|x|x|x|x|0|0|0|0|             60|rad/min   |radian/min");
            appendLine(" 5| 5|1|20|6| 10| 10|x|x|x|x|0|0|0|0|4950355.3499303|\u00b0/d  |degree/day");
            appendLine(" 6| 6|1|20|6| 20| 20|x|x|x|x|0|0|0|0| 206264.8062471|\u00b0/h  |degree/hour");
            appendLine(" 7| 7|1|20|6| 30| 30|x|x|x|x|0|0|0|0| 3437.746770785|\u00b0/min|degree/min");
            appendLine(" 8| 8|1|20|6| 40| 40|x|x|x|x|0|0|0|0|   57.295779513|\u00b0/s  |degree/sec");
            appendLine(" 9| 9|1|20|6| 90| 90|x|x|x|x|0|0|0|0| 13750.98708314|rev/d     |revolution/day");
            appendLine("10|10|1|20|6|100|100|x|x|x|x|0|0|0|0|  572.957795131|rev/h     |revolution/hour");
            appendLine("11|11|1|20|6|110|110|x|x|x|x|0|0|0|0|    9.549296586|rev/min   |revolution/min");
            appendLine("12|12|1|20|6|120|120|x|x|x|x|0|0|0|0|    0.159154943|rev/s     |revolution/sec");
        appendLine("</x202>");
        // Linear acceleration block whose base is the foot per second squared, the fourth row with
        // factor 1; a block's base is whichever row carries 1, not necessarily the first. With the
        // metre factor 0.3048 and the gravity factor 0.03108095, one standard gravity is 1 /
        // 0.03108095 ≈ 32.174 ft/s², which is 32.174 × 0.3048 ≈ 9.8066 m/s².
        appendLine("<x203>");
            appendLine(" 1| 1|1|20|6| 90| 90|x|x|x|x|0|0|0|0|     0.3048|m/s\u00b2   |meter/sec\u00b2");
            appendLine(" 2| 2|1|20|6| 80| 80|x|x|x|x|0|0|0|0|    1097.28|m/min\u00b2 |meter/min\u00b2");
            appendLine(" 3| 3|1|20|6| 70| 70|x|x|x|x|0|0|0|0|   3950.208|km/h\u00b2  |kilometer/hr\u00b2");
            appendLine(" 4| 4|1|20|6| 40| 40|x|x|x|x|0|0|0|0|          1|ft/s\u00b2  |foot/sec\u00b2");
            appendLine(" 5| 5|1|20|6| 30| 30|x|x|x|x|0|0|0|0|       3600|ft/min\u00b2|foot/min\u00b2");
            appendLine(" 6| 6|1|20|6| 20| 20|x|x|x|x|0|0|0|0|   12960000|ft/h\u00b2  |foot/hour\u00b2");
            appendLine(" 7| 7|1|20|6| 60| 60|x|x|x|x|0|0|0|0|         12|in/s\u00b2  |inch/sec\u00b2");
            appendLine(" 8| 8|1|20|6| 50| 50|x|x|x|x|0|0|0|0|      30.48|Gal         |galileo");
            appendLine(" 9| 9|1|20|6|100|100|x|x|x|x|0|0|0|0|0.000189394|mi/s\u00b2  |mile/sec\u00b2");
            appendLine("10|10|1|20|6|110|110|x|x|x|x|0|0|0|0|0.333333333|yd/s\u00b2  |yard/sec\u00b2");
            appendLine("11|11|1|20|6| 10| 10|x|x|x|x|0|0|0|0| 0.03108095|g           |Acceleration of Gravity");
        appendLine("</x203>");
        // Angular acceleration with the radian per second squared as base. The per-minute-squared
        // and per-hour-squared rows carry 60² = 3600 and 3600² = 12960000.
        appendLine( "<x204>");
            appendLine(" 1| 1|1|20|6| 30| 30|x|x|x|x|0|0|0|0|            1|rad/s\u00b2    |radian/sec\u00b2");
            appendLine(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|         3600|rad/min\u00b2  |radian/min\u00b2");
            appendLine(" 3| 3|1|20|6| 10| 10|x|x|x|x|0|0|0|0|     12960000|rad/hr\u00b2   |radian/hr\u00b2");
            appendLine(" 4| 4|1|20|6| 80| 80|x|x|x|x|0|0|0|0| 0.1591549431|rev/s\u00b2    |revolution/sec\u00b2");
            appendLine(" 5| 5|1|20|6| 50| 50|x|x|x|x|0|0|0|0|  9.549296586|rev/min s      |rev/(min*sec)");
            appendLine(" 6| 6|1|20|6| 70| 70|x|x|x|x|0|0|0|0|  572.9577952|rev/min\u00b2  |revolution/min\u00b2");
            appendLine(" 7| 7|1|20|6| 40| 40|x|x|x|x|0|0|0|0| 34377.467712|rev/(hr*min)   |rev./(hr*min)");
            appendLine(" 8| 8|1|20|6| 60| 60|x|x|x|x|0|0|0|0|2062648.06272|rev/hr\u00b2   |revolution/hr\u00b2");
        appendLine("</x204>");
        // Density block with kg/m³ as base. The symbol field is a single space on every row and
        // the name holds the unit. By the g/cm³ factor 1e-3, water at 1000 kg/m³ is 1 g/cm³, and
        // the lb/ft³ factor 6.2427960576173e-2 gives about 62.43 lb/ft³.
        appendLine( "<x205>");
            appendLine(" 1| 1|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                 1| |kg/m\u00b3");
            appendLine(" 2| 2|1|20|6| 80| 80|x|x|x|x|0|0|0|0|              1e-6| |kg/cm\u00b3");
            appendLine(" 3| 3|1|20|6| 40| 40|x|x|x|x|0|0|0|0|               1e3| |g/m\u00b3");
            appendLine(" 4| 4|1|20|6| 20| 20|x|x|x|x|0|0|0|0|              1e-3| |g/cm\u00b3(g/cc)");
            appendLine(" 5| 5|1|20|6| 30| 30|x|x|x|x|0|0|0|0|              1e-6| |g/mm\u00b3");
            appendLine(" 6| 6|1|20|6|170|170|x|x|x|x|0|0|0|0|               1e6| |mg/m\u00b3");
            appendLine(" 7| 7|1|20|6|150|150|x|x|x|x|0|0|0|0|                 1| |mg/cm\u00b3");
            appendLine(" 8| 8|1|20|6|160|160|x|x|x|x|0|0|0|0|              1e-3| |mg/mm\u00b3");
            appendLine(" 9| 9|1|20|6|130|130|x|x|x|x|0|0|0|0|      3.6127292e-5| |lb/in\u00b3");
            appendLine("10|10|1|20|6|100|100|x|x|x|x|0|0|0|0|6.2427960576173e-2| |lb/ft\u00b3");
            appendLine("11|11|1|20|6|140|140|x|x|x|x|0|0|0|0|   1.6855549355559| |lb/yd\u00b3");
            appendLine("12|12|1|20|6|120|120|x|x|x|x|0|0|0|0|8.3454044520314e-3| |lb/gal(us)");
            appendLine("13|13|1|20|6|110|110|x|x|x|x|0|0|0|0|1.0022412854961e-2| |lb/gal(uk)");
            appendLine("14|14|1|20|6|210|210|x|x|x|x|0|0|0|0| 5.780366720016e-4| |oz/in\u00b3");
            appendLine("15|15|1|20|6|180|180|x|x|x|x|0|0|0|0|  0.99884736921877| |oz/ft\u00b3");
            appendLine("16|16|1|20|6|200|200|x|x|x|x|0|0|0|0|   0.1335264712325| |oz/gal(us)");
            appendLine("17|17|1|20|6|190|190|x|x|x|x|0|0|0|0|  0.16035860567937| |oz/gal(uk)");
            appendLine("18|18|1|20|6| 70| 70|x|x|x|x|0|0|0|0|   58.417831164136| |gr/gal(us)");
            appendLine("19|19|1|20|6| 60| 60|x|x|x|x|0|0|0|0|   70.156889984724| |gr/gal(uk)");
            appendLine("20|20|1|20|6| 50| 50|x|x|x|x|0|0|0|0|   436.99572403301| |gr/ft\u00b3");
            appendLine("21|21|1|20|6|250|250|x|x|x|x|0|0|0|0|8.4277746777833e-4| |ton(short)/yd\u00b3");
            appendLine("22|22|1|20|6|240|240|x|x|x|x|0|0|0|0| 7.524798819446e-4| |ton(long)/yd\u00b3");
            appendLine("23|23|1|20|6|230|230|x|x|x|x|0|0|0|0|1.9403203319797e-3| |slug/ft\u00b3");
            appendLine("24|24|1|20|6|220|220|x|x|x|x|0|0|0|0|   0.4335275040012| |psi/1000ft\u00b3");
            appendLine("25|25|1|20|6| 10| 10|x|x|x|x|0|0|0|0|1.8122508155129e-4| |Earth\u00b4s density(mean)");
        appendLine("</x205>");
        // Specific volume with m³/kg as base. The cm³/g and L/kg rows both carry 1000, so 0.001
        // m³/kg is 1 cm³/g and also 1 L/kg.
        appendLine("<x206>");
            appendLine(" 1| 1|1|20|6| 80| 80|x|x|x|x|0|0|0|0|              1|m\u00b3/kg     |meter\u00b3/kg");
            appendLine(" 2| 2|1|20|6| 30| 30|x|x|x|x|0|0|0|0|           1000|cm\u00b3/g     |centimeter\u00b3/g");
            appendLine(" 3| 3|1|20|6| 20| 20|x|x|x|x|0|0|0|0|           1000|L/kg           |Liter/kg");
            appendLine(" 4| 4|1|20|6| 10| 10|x|x|x|x|0|0|0|0|              1|L/g            |Liter/gram");
            appendLine(" 5| 5|1|20|6| 40| 40|x|x|x|x|0|0|0|0|    35.31466672|ft\u00b3/kg    |foot\u00b3/kg");
            appendLine(" 6| 6|1|20|6| 50| 50|x|x|x|x|0|0|0|0|    16.01846353|ft\u00b3/lb    |foot\u00b3/pound");
            appendLine(" 7| 7|1|20|6| 70| 70|x|x|x|x|0|0|0|0|119.82643593497|gal/lb(us)    |gal/pound");
            appendLine(" 8| 8|1|20|6| 60| 60|x|x|x|x|0|0|0|0|    99.77637365|gal/lb(uk)    |gal/pound");
        appendLine("</x206>");
        // Force block with the newton as base. By the pound-force factor, 0.2248089431, 1 lbf is
        // about 4.448 N. The kilogram-force factor, 0.10197162129779, makes 1 kgf = 9.80665 N, and
        // the pond and kilopond rows repeat the gram-force and kilogram-force factors.
        appendLine("<x207>");
            appendLine(" 1| 1|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                 1|N   |newton");
            appendLine(" 2| 2|1|20|6| 10| 10|x|x|x|x|0|0|0|0|               1e5|dyn |dyne");
            appendLine(" 3| 3|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                 1|J/m |joule/meter");
            appendLine(" 4| 4|1|20|6| 30| 30|x|x|x|x|0|0|0|0|               100|J/cm|joule/centimeter");
            appendLine(" 5| 5|1|20|6| 20| 20|x|x|x|x|0|0|0|0|   101.97162129779|gf  |gram-force");
            appendLine(" 6| 6|1|20|6| 50| 50|x|x|x|x|0|0|0|0|  0.10197162129779|kgf |kilogram-force");
            appendLine(" 7| 7|1|20|6|160|160|x|x|x|x|0|0|0|0|1.1240447154985e-4|tonf|ton-force(us)");
            appendLine(" 8| 8|1|20|6|150|150|x|x|x|x|0|0|0|0| 1.003611353125e-4|tonf|ton-force(uk)");
            appendLine(" 9| 9|1|20|6|140|140|x|x|x|x|0|0|0|0|1.0197162129779e-4|tf  |ton-force(METRIC)");
            appendLine("10|10|1|20|6| 70| 70|x|x|x|x|0|0|0|0|    2.248089431e-4|kipf|kip-force");
            appendLine("11|11|1|20|6|120|120|x|x|x|x|0|0|0|0|      0.2248089431|lbf |pound-force");
            appendLine("12|12|1|20|6|100|100|x|x|x|x|0|0|0|0|      3.5969430896|ozf |ounce-force");
            appendLine("13|13|1|20|6|130|130|x|x|x|x|0|0|0|0|   7.2330138512099|pdl |poundal");
            appendLine("14|14|1|20|6| 80| 80|x|x|x|x|0|0|0|0|   7.2330138512099|    |lb ft/s\u00b2");
            appendLine("15|15|1|20|6|110|110|x|x|x|x|0|0|0|0|   101.97162129779|p   |pond");
            appendLine("16|16|1|20|6| 60| 60|x|x|x|x|0|0|0|0|  0.10197162129779|kp  |kilopond");
        appendLine("</x207>");
        // Pressure block with the pascal as base. The standard-atmosphere factor,
        // 9.8692326671601e-6, makes 1 atm = 101325 Pa. At that pressure the psi row gives 101325 ×
        // 1.4503773773e-4 ≈ 14.696 and the torr row about 760.0. The ksi and psi rows repeat the
        // kip-force and pound-force per square inch factors under other names.
        appendLine("<x208>");
            appendLine(" 1| 1|1|20|6|270|270|x|x|x|x|0|0|0|0|                 1|Pa             |pascal");
            appendLine(" 2| 2|1|20|6| 10| 10|x|x|x|x|0|0|0|0|              1e-4|N/cm\u00b2     |N/cm\u00b2");
            appendLine(" 3| 3|1|20|6| 20| 20|x|x|x|x|0|0|0|0|              1e-6|N/mm\u00b2     |N/mm\u00b2");
            appendLine(" 4| 4|1|20|6|160|160|x|x|x|x|0|0|0|0|              1e-3|kPa            |kN/m\u00b2");
            appendLine(" 5| 5|1|20|6| 50| 50|x|x|x|x|0|0|0|0|              1e-5|               |bar");
            appendLine(" 6| 6|1|20|6|240|240|x|x|x|x|0|0|0|0|              0.01|mbar           |millibar");
            appendLine(" 7| 7|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                10|dyn/cm\u00b2   |dyne/cm\u00b2");
            appendLine(" 8| 8|1|20|6|190|190|x|x|x|x|0|0|0|0|  0.10197162129779|kgf/m\u00b2    |kgf/m\u00b2");
            appendLine(" 9| 9|1|20|6|170|170|x|x|x|x|0|0|0|0|1.0197162129779e-5|kgf/cm\u00b2   |kgf/cm\u00b2");
            appendLine("10|10|1|20|6|180|180|x|x|x|x|0|0|0|0|1.0197162129779e-7|kgf/mm\u00b2   |kgf/mm\u00b2");
            appendLine("11|11|1|20|6|110|110|x|x|x|x|0|0|0|0|1.0197162129779e-2|gf/cm\u00b2    |gf/cm\u00b2");
            appendLine("12|12|1|20|6|310|310|x|x|x|x|0|0|0|0|1.0442717116574e-5|tf/ft\u00b2(us)|tonf/ft\u00b2");
            appendLine("13|13|1|20|6|330|330|x|x|x|x|0|0|0|0|  7.25188688651e-8|tf/in\u00b2(us)|tonf/in\u00b2");
            appendLine("14|14|1|20|6|300|300|x|x|x|x|0|0|0|0|9.3238545683706e-6|tf/ft\u00b2(uk)|tonf/ft\u00b2");
            appendLine("15|15|1|20|6|320|320|x|x|x|x|0|0|0|0|6.4748990058129e-8|tf/in\u00b2(uk)|tonf/in\u00b2");
            appendLine("16|16|1|20|6|200|200|x|x|x|x|0|0|0|0|   1.4503773773e-7|kipf/in\u00b2  |kip-force/in\u00b2");
            appendLine("17|17|1|20|6|210|210|x|x|x|x|0|0|0|0|   1.4503773773e-7|               |ksi");
            appendLine("18|18|1|20|6|220|220|x|x|x|x|0|0|0|0| 2.088543423312e-2|lbf/ft\u00b2   |lbf/ft\u00b2");
            appendLine("19|19|1|20|6|230|230|x|x|x|x|0|0|0|0|   1.4503773773e-4|lbf/in\u00b2   |lbf/in\u00b2");
            appendLine("20|20|1|20|6|290|290|x|x|x|x|0|0|0|0|   1.4503773773e-4|               |psi");
            appendLine("21|21|1|20|6|280|280|x|x|x|x|0|0|0|0|  0.67196897513951|pdl/ft\u00b2   |poundal/ft\u00b2");
            appendLine("22|22|1|20|6|340|340|x|x|x|x|0|0|0|0|  7.50061682704e-3|Torr           |torr");
            appendLine("23|23|1|20|6| 70| 70|x|x|x|x|0|0|0|0|7.5006375541921e-4|cmHg 0\u00b0C  |cm Hg 0\u00b0C");
            appendLine("24|24|1|20|6|260|260|x|x|x|x|0|0|0|0|7.5006375541921e-3|mmHg 0\u00b0C  |mm Hg 0\u00b0C");
            appendLine("25|25|1|20|6|140|140|x|x|x|x|0|0|0|0|2.9530058646697e-4|inHg 32\u00b0F |in Hg 32\u00b0F");
            appendLine("26|26|1|20|6|150|150|x|x|x|x|0|0|0|0|2.9613397100848e-4|inHg 60\u00b0F |in Hg 60\u00b0F");
            appendLine("27|27|1|20|6| 60| 60|x|x|x|x|0|0|0|0|1.0197442889221e-2|cmAq 4\u00b0C  |cm Aqua 4\u00b0C");
            appendLine("28|28|1|20|6|250|250|x|x|x|x|0|0|0|0|1.0197442889221e-1|mmAq 4\u00b0C  |mm Aqua 4\u00b0C");
            appendLine("29|29|1|20|6|120|120|x|x|x|x|0|0|0|0|4.0147421331128e-3|inAq 4\u00b0C  |in Aqua 4\u00b0C");
            appendLine("30|30|1|20|6| 90| 90|x|x|x|x|0|0|0|0|3.3456229215318e-4|ftAq 4\u00b0C  |ft Aqua 4\u00b0C");
            appendLine("31|31|1|20|6|130|130|x|x|x|x|0|0|0|0|4.0185980718767e-3|inAq 60\u00b0F |in Aqua 60\u00b0F");
            appendLine("32|32|1|20|6|100|100|x|x|x|x|0|0|0|0|3.3488317265639e-4|ftAq 60\u00b0F |ft Aqua 60\u00b0F");
            appendLine("33|33|1|20|6| 40| 40|x|x|x|x|0|0|0|0|1.0197162129779e-5|at             |atmosphere tech.");
            appendLine("34|34|1|20|6| 30| 30|x|x|x|x|0|0|0|0|9.8692326671601e-6|atm            |Std. atmosphere");
        appendLine("</x208>");
        // Power block with the watt as base. The horsepower(uk) factor, 1.341022089595e-3, makes 1
        // hp about 745.70 W. The metric horsepower and pferdestarke rows share 1.3596216173039e-3,
        // about 735.50 W each.
        appendLine("<x209>");
            appendLine(" 1| 1|1|20|6|310|310|x|x|x|x|0|0|0|0|                 1|W      |watt");
            appendLine(" 2| 2|1|20|6|240|240|x|x|x|x|0|0|0|0|              1e-3|kW     |kilowatt");
            appendLine(" 3| 3|1|20|6|280|280|x|x|x|x|0|0|0|0|              1e-6|MW     |megawatt");
            appendLine(" 4| 4|1|20|6|140|140|x|x|x|x|0|0|0|0| 1.341022089595e-3|hp(uk)|horsepower(uk)");
            appendLine(" 5| 5|1|20|6|150|150|x|x|x|x|0|0|0|0|1.3596216173039e-3|       |hp(metric)");
            appendLine(" 6| 6|1|20|6| 10| 10|x|x|x|x|0|0|0|0|   3.4121416331279|       |Btu/h(IT)");
            appendLine(" 7| 7|1|20|6| 30| 30|x|x|x|x|0|0|0|0| 0.056869027218799|       |Btu/min(IT)");
            appendLine(" 8| 8|1|20|6| 50| 50|x|x|x|x|0|0|0|0|9.4781712031332e-4|       |Btu/s(IT)");
            appendLine(" 9| 9|1|20|6| 20| 20|x|x|x|x|0|0|0|0|     3.41442594972|       |Btu/h(th)");
            appendLine("10|10|1|20|6| 40| 40|x|x|x|x|0|0|0|0|    0.056907099162|       |Btu/min(th)");
            appendLine("11|11|1|20|6| 60| 60|x|x|x|x|0|0|0|0|    9.484516527e-4|       |Btu/s(th)");
            appendLine("12|12|1|20|6|300|300|x|x|x|x|0|0|0|0|  2.84345136094e-4|       |ton refrigeration");
            appendLine("13|13|1|20|6|180|180|x|x|x|x|0|0|0|0|  0.85984522785899|       |kcal/h(IT)");
            appendLine("14|14|1|20|6|200|200|x|x|x|x|0|0|0|0|  0.01433075379765|       |kcal/min(IT)");
            appendLine("15|15|1|20|6|220|220|x|x|x|x|0|0|0|0| 2.388458966275e-4|       |kcal/s(IT)");
            appendLine("16|16|1|20|6|190|190|x|x|x|x|0|0|0|0|   0.8604206500956|       |kcal/h(th)");
            appendLine("17|17|1|20|6|210|210|x|x|x|x|0|0|0|0|  0.01434034416826|       |kcal/min(th)");
            appendLine("18|18|1|20|6|230|230|x|x|x|x|0|0|0|0|2.3900573613767e-4|       |kcal/s(th)");
            appendLine("19|19|1|20|6|250|250|x|x|x|x|0|0|0|0|    2655.223737402|       |lbf ft/h");
            appendLine("20|20|1|20|6|260|260|x|x|x|x|0|0|0|0|     44.2537289567|       |lbf ft/min");
            appendLine("21|21|1|20|6|270|270|x|x|x|x|0|0|0|0|  0.73756214927833|       |lbf ft/s");
            appendLine("22|22|1|20|6|130|130|x|x|x|x|0|0|0|0|               1e7|       |erg/s");
            appendLine("23|23|1|20|6|170|170|x|x|x|x|0|0|0|0|              1e-3|       |kV A");
            appendLine("24|24|1|20|6|120|120|x|x|x|x|0|0|0|0|                 1|       |V A");
            appendLine("25|25|1|20|6|110|110|x|x|x|x|0|0|0|0|                 1|       |N m/s");
            appendLine("26|26|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                 1|       |J/s");
            appendLine("27|27|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                60|       |J/min");
            appendLine("28|28|1|20|6| 70| 70|x|x|x|x|0|0|0|0|              3600|       |J/h");
            appendLine("29|29|1|20|6|160|160|x|x|x|x|0|0|0|0|               3.6|       |kJ/h");
            appendLine("30|30|1|20|6|290|290|x|x|x|x|0|0|0|0|1.3596216173039e-3|ps     |pferdestarke");
            appendLine("31|31|1|20|6|100|100|x|x|x|x|0|0|0|0|3.4121416331279e-6|MBH    |MBtu/h(IT)");
        appendLine("</x209>");
        // Energy block with the joule as base. The watt-hour factor, 1/3600, makes 1 kWh equal to
        // 3.6e6 J. The kilocalorie factor, 2.388458966275e-4, gives 4186.8 J, and the
        // electron-volt factor, 6.241506363e18 per joule, puts one eV at about 1.602e-19 J.
        appendLine("<x210>");
            appendLine(" 1| 1|1|20|6|180|180|x|x|x|x|0|0|0|0|                   1|J        |joule");
            appendLine(" 2| 2|1|20|6|120|120|x|x|x|x|0|0|0|0|                1e-9|GJ       |gigajoule");
            appendLine(" 3| 3|1|20|6|270|270|x|x|x|x|0|0|0|0|                1e-6|MJ       |megajoule");
            appendLine(" 4| 4|1|20|6|240|240|x|x|x|x|0|0|0|0|                1e-3|kJ       |kilojoule");
            appendLine(" 5| 5|1|20|6|260|260|x|x|x|x|0|0|0|0|     6.241506363e+12|MeV      |megaelectron-volt");
            appendLine(" 6| 6|1|20|6|230|230|x|x|x|x|0|0|0|0|     6.241506363e+15|keV      |kiloelectron-volt");
            appendLine(" 7| 7|1|20|6| 80| 80|x|x|x|x|0|0|0|0|     6.241506363e+18|eV       |electron-volt");
            appendLine(" 8| 8|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                 1e7|         |erg");
            appendLine(" 9| 9|1|20|6|380|380|x|x|x|x|0|0|0|0|0.000277777777777778|W h      |watt-hour");
            appendLine("10|10|1|20|6|390|390|x|x|x|x|0|0|0|0|                   1|W s      |watt-second");
            appendLine("11|11|1|20|6|280|280|x|x|x|x|0|0|0|0|                   1|N m      |newton meter");
            appendLine("12|12|1|20|6|140|140|x|x|x|x|0|0|0|0|   3.725061361111e-7|hp h     |horsepower hour");
            appendLine("13|13|1|20|6|150|150|x|x|x|x|0|0|0|0|  3.7767267147331e-7|         |hp(metric) h");
            appendLine("14|14|1|20|6|220|220|x|x|x|x|0|0|0|0|   2.388458966275e-4|kcal(IT)|kilocalorie");
            appendLine("15|15|1|20|6|190|190|x|x|x|x|0|0|0|0|  2.3900573613767e-4|         |kcal(th)");
            appendLine("16|16|1|20|6| 60| 60|x|x|x|x|0|0|0|0|     0.2388458966275|cal(IT) |calorie");
            appendLine("17|17|1|20|6| 50| 50|x|x|x|x|0|0|0|0|    0.23900573613767|         |cal(th)");
            appendLine("18|18|1|20|6|290|290|x|x|x|x|0|0|0|0|   2.388458966275e-4|cal      |nutritional");
            appendLine("19|19|1|20|6| 10| 10|x|x|x|x|0|0|0|0|  9.4781712031332e-4|         |Btu(IT)");
            appendLine("20|20|1|20|6| 20| 20|x|x|x|x|0|0|0|0|      9.484516527e-4|         |Btu(th)");
            appendLine("21|21|1|20|6|340|340|x|x|x|x|0|0|0|0|   7.898476002611e-8|ton h    |refrigeration");
            appendLine("22|22|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                 1e7|         |dyn cm");
            appendLine("23|23|1|20|6|130|130|x|x|x|x|0|0|0|0|     101.97162130094|gf m     |gram-force meter");
            appendLine("24|24|1|20|6|110|110|x|x|x|x|0|0|0|0|     10197.162130094|         |gf cm");
            appendLine("25|25|1|20|6|200|200|x|x|x|x|0|0|0|0|     10.197162130094|         |kgf cm");
            appendLine("26|26|1|20|6|210|210|x|x|x|x|0|0|0|0|    0.10197162130094|         |kgf m");
            appendLine("27|27|1|20|6|250|250|x|x|x|x|0|0|0|0|    0.10197162130094|kp m     |kilopond meter");
            appendLine("28|28|1|20|6|310|310|x|x|x|x|0|0|0|0|        0.7375621493|lbf ft   |pound-force foot");
            appendLine("29|29|1|20|6|320|320|x|x|x|x|0|0|0|0|        8.8507457916|lbf in   |pound-force inch");
            appendLine("30|30|1|20|6|300|300|x|x|x|x|0|0|0|0|      141.6119326656|ozf in   |ounce-force inch");
            appendLine("31|31|1|20|6|100|100|x|x|x|x|0|0|0|0|         0.737562149|ft lbf   |foot pound-force");
            appendLine("32|32|1|20|6|170|170|x|x|x|x|0|0|0|0|         8.850745792|in lbf   |inch pound-force");
            appendLine("33|33|1|20|6|160|160|x|x|x|x|0|0|0|0|      141.6119326656|in ozf   |inch ounce-force");
            appendLine("34|34|1|20|6|330|330|x|x|x|x|0|0|0|0|       23.7303604571|pdl ft   |poundal foot");
            appendLine("35|35|1|20|6|350|350|x|x|x|x|0|0|0|0|  9.4781698791344e-9|         |therm");
            appendLine("36|36|1|20|6|360|360|x|x|x|x|0|0|0|0|  9.4781698791344e-9|         |therm(EC)");
            appendLine("37|37|1|20|6|370|370|x|x|x|x|0|0|0|0|  9.4804342797336e-9|         |therm(us)");
            appendLine("38|38|1|20|6| 30| 30|x|x|x|x|0|0|0|0|  2.2937104486906e17|         |Hartree energy");
            appendLine("39|39|1|20|6| 40| 40|x|x|x|x|0|0|0|0|  4.5874208973812e17|         |Rydberg constant");
        appendLine("</x210>");
        // Torque block with the newton metre as base. Its kilogram-force metre factor,
        // 0.101971621298, and pound-force foot factor, 0.73756212117, make 100 N m about 10.2 kgf
        // m or 73.76 lbf ft.
        appendLine("<x211>");
            appendLine(" 1| 1|1|20|6| 80| 80|x|x|x|x|0|0|0|0|             1|N m    |newton meter");
            appendLine(" 2| 2|1|20|6| 70| 70|x|x|x|x|0|0|0|0|           100|N cm   |newton centimeter");
            appendLine(" 3| 3|1|20|6| 90| 90|x|x|x|x|0|0|0|0|          1000|N mm   |newton millimeter");
            appendLine(" 4| 4|1|20|6| 60| 60|x|x|x|x|0|0|0|0|         0.001|kN m   |kilonewton meter");
            appendLine(" 5| 5|1|20|6| 20| 20|x|x|x|x|0|0|0|0|          1.e5|dyn m  |dyne meter");
            appendLine(" 6| 6|1|20|6| 10| 10|x|x|x|x|0|0|0|0|          1.e7|       |dyn cm");
            appendLine(" 7| 7|1|20|6| 50| 50|x|x|x|x|0|0|0|0|0.101971621298|kgf m  |kg-force meter");
            appendLine(" 8| 8|1|20|6| 30| 30|x|x|x|x|0|0|0|0| 10.1971621298|       |kgf cm");
            appendLine(" 9| 9|1|20|6| 40| 40|x|x|x|x|0|0|0|0| 101.971621298|       |kgf mm");
            appendLine("10|10|1|20|6|100|100|x|x|x|x|0|0|0|0|  11.800994078|ozf ft |ounce-force foot");
            appendLine("11|11|1|20|6|110|110|x|x|x|x|0|0|0|0| 141.611928936|ozf in |ounce-force inch");
            appendLine("12|12|1|20|6|120|120|x|x|x|x|0|0|0|0| 0.73756212117|lbf ft |pound-force foot");
            appendLine("13|13|1|20|6|130|130|x|x|x|x|0|0|0|0|   8.850745454|lbf in |pound-force inch");
        appendLine("</x211>");
        // A second block with the newton metre as base and a different unit set. Its pound-force
        // foot factor, 0.7375610331755, differs in the last digits from the value in the block
        // before.
        appendLine("<x212>");
            appendLine(" 1| 1|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                1|N m      |newton meter");
            appendLine(" 2| 2|1|20|6| 30| 30|x|x|x|x|0|0|0|0|            0.001|kN m     |kilonewton meter");
            appendLine(" 3| 3|1|20|6| 20| 20|x|x|x|x|0|0|0|0|  0.1019716212978|kgf m    |kg-force meter");
            appendLine(" 4| 4|1|20|6| 10| 10|x|x|x|x|0|0|0|0|   10197.16212978|gf cm    |gram-force cm");
            appendLine(" 5| 5|1|20|6| 50| 50|x|x|x|x|0|0|0|0|  0.7375610331755|lbf ft   |pound-force foot");
            appendLine(" 6| 6|1|20|6| 60| 60|x|x|x|x|0|0|0|0|   23.73036608836|pdl ft   |poundal foot");
            appendLine(" 7| 7|1|20|6| 70| 70|x|x|x|x|0|0|0|0|   284.7643930603|pdl in   |poundal inch");
            appendLine(" 8| 8|1|20|6|100|100|x|x|x|x|0|0|0|0|1.124045123667e-4|tf m(us)|ton-force m");
            appendLine(" 9| 9|1|20|6| 90| 90|x|x|x|x|0|0|0|0| 1.00361099235e-4|tf m(uk)|ton-force m(uk)");
            appendLine("10|10|1|20|6| 80| 80|x|x|x|x|0|0|0|0|1.019716212978e-4|         |tf m(metric)");
        appendLine("</x212>");
        // Moment of inertia with kg m² as base. The names hold the units and the symbol field is a
        // single space, so kg cm² at 1.e4 means 1 kg m² is 10000 kg cm².
        appendLine("<x213>");
            appendLine(" 1| 1|1|20|6| 40| 40|x|x|x|x|0|0|0|0|              1| |kg m\u00b2");
            appendLine(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|           1.e4| |kg cm\u00b2");
            appendLine(" 3| 3|1|20|6| 30| 30|x|x|x|x|0|0|0|0|           1.e6| |kg mm\u00b2");
            appendLine(" 4| 4|1|20|6| 10| 10|x|x|x|x|0|0|0|0|           1.e7| |g cm\u00b2");
            appendLine(" 5| 5|1|20|6| 60| 60|x|x|x|x|0|0|0|0|   0.1019716213| |kgf m s\u00b2");
            appendLine(" 6| 6|1|20|6| 50| 50|x|x|x|x|0|0|0|0|    10.19716213| |kgf cm s\u00b2");
            appendLine(" 7| 7|1|20|6|110|110|x|x|x|x|0|0|0|0|    54674.74983| |oz in\u00b2");
            appendLine(" 8| 8|1|20|6|120|120|x|x|x|x|0|0|0|0|    141.6119312| |ozf in s\u00b2");
            appendLine(" 9| 9|1|20|6| 70| 70|x|x|x|x|0|0|0|0|23.730360404232| |lb ft\u00b2");
            appendLine("10|10|1|20|6| 90| 90|x|x|x|x|0|0|0|0|   0.7375621419| |lbf ft s\u00b2");
            appendLine("11|11|1|20|6| 80| 80|x|x|x|x|0|0|0|0|3417.1718982094| |lb in\u00b2");
            appendLine("12|12|1|20|6|100|100|x|x|x|x|0|0|0|0|    8.850745703| |lbf in s\u00b2");
            appendLine("13|13|1|20|6|130|130|x|x|x|x|0|0|0|0|   0.7375621419| |slug ft\u00b2");
        appendLine("</x213>");
        // Ratios of pressure to density with N m/kg as base. The bar per kg/m³ row carries 1e-5,
        // so 1 N m/kg corresponds to 1e-5 bar/(kg/m3).
        appendLine("<x214>");
            appendLine(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|               1| |N m/kg");
            appendLine(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0| 0.0098692326672| |atm/(g/cm3)");
            appendLine(" 3| 3|1|20|6| 40| 40|x|x|x|x|0|0|0|0| 9.8692326672e-6| |atm/(kg/m3)");
            appendLine(" 4| 4|1|20|6| 60| 60|x|x|x|x|0|0|0|0|            1e-5| |bar/(kg/m3)");
            appendLine(" 5| 5|1|20|6| 50| 50|x|x|x|x|0|0|0|0|0.00015808994357| |atm/(lb/ft3)");
            appendLine(" 6| 6|1|20|6| 30| 30|x|x|x|x|0|0|0|0|0.00034852866243| |atm/(kg/ft3)");
        appendLine("</x214>");
        // Astronomical distance block with the astronomical unit as base. The meter row,
        // 149597870690, and the kilometer row, 149597870.69, give the same length. The
        // light-second factor, 499.0047838, is that length divided by the speed of light, and the
        // parsec factor, 0.0000048481369578, makes 1 pc about 206265 AU.
        appendLine("<x215>");
            appendLine(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                 1| |astronomical unit 1996");
            appendLine(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|      149597870.69| |kilometer");
            appendLine(" 3| 3|1|20|6| 60| 60|x|x|x|x|0|0|0|0|       499.0047838| |light second");
            appendLine(" 4| 4|1|20|6| 50| 50|x|x|x|x|0|0|0|0|      8.3167463967| |light minute");
            appendLine(" 5| 5|1|20|6| 40| 40|x|x|x|x|0|0|0|0|     0.13861243995| |light hour");
            appendLine(" 6| 6|1|20|6| 30| 30|x|x|x|x|0|0|0|0|   0.0057755183311| |light day");
            appendLine(" 7| 7|1|20|6| 70| 70|x|x|x|x|0|0|0|0| 0.000015812507409| |light year Julian");
            appendLine(" 8| 8|1|20|6| 90| 90|x|x|x|x|0|0|0|0| 0.000015812845149| |light year tropical");
            appendLine(" 9| 9|1|20|6| 80| 80|x|x|x|x|0|0|0|0| 0.000015823337893| |light year traditional");
            appendLine("10|10|1|20|6|120|120|x|x|x|x|0|0|0|0|0.0000048481369578| |parsec");
            appendLine("11|11|1|20|6|100|100|x|x|x|x|0|0|0|0|      149597870690| |meter");
            appendLine("12|12|1|20|6|110|110|x|x|x|x|0|0|0|0|      92955807.267| |mile");
            appendLine("13|12|1|20|6| 15| 15|x|x|x|x|0|0|0|0|  1.5812892626e-14| |hubble");
        appendLine("</x215>");
        // Mass flow with kg/s as base. The per-minute and per-hour rows multiply by 60 and 3600,
        // so 1 kg/s is 3.6 metric tons per hour and about 7936.6 lb per hour.
        appendLine("<x301>");
            appendLine(" 1| 1|1|20|6| 30| 30|x|x|x|x|0|0|0|0|              1|      |kg/sec");
            appendLine(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|             60|      |kg/min");
            appendLine(" 3| 3|1|20|6| 10| 10|x|x|x|x|0|0|0|0|           3600|      |kg/hour");
            appendLine(" 4| 4|1|20|6|130|130|x|x|x|x|0|0|0|0|          0.001|      |ton/s(metric)");
            appendLine(" 5| 5|1|20|6|120|120|x|x|x|x|0|0|0|0|           0.06|      |ton/min(metric)");
            appendLine(" 6| 6|1|20|6|110|110|x|x|x|x|0|0|0|0|            3.6|      |ton/hour(metric)");
            appendLine(" 7| 7|1|20|6| 80| 80|x|x|x|x|0|0|0|0|           86.4|      |ton/day(metric)");
            appendLine(" 8| 8|1|20|6|100|100|x|x|x|x|0|0|0|0|3.9683207193278|      |ton/hour(us)");
            appendLine(" 9| 9|1|20|6| 90| 90|x|x|x|x|0|0|0|0|3.5431434993998|      |ton/hour(uk)");
            appendLine("10|10|1|20|6| 70| 70|x|x|x|x|0|0|0|0|2.2046226218488|lb/s  |pound/sec");
            appendLine("11|11|1|20|6| 60| 60|x|x|x|x|0|0|0|0|132.27735731093|lb/min|pound/min");
            appendLine("12|12|1|20|6| 50| 50|x|x|x|x|0|0|0|0|7936.6414386556|lb/h  |pound/hour");
            appendLine("13|13|1|20|6| 40| 40|x|x|x|x|0|0|0|0|190479.39452773|lb/d  |pound/day");
        appendLine("</x301>");
        // Volume flow with m³/s as base. By the liter-per-minute factor, 60000, 1 m³/s is 60000
        // L/min, and the US gallon-per-minute factor, 15850.32, gives about 15850 gal/min.
        appendLine("<x302>");
            appendLine(" 1| 1|1|20|6|330|330|x|x|x|x|0|0|0|0|              1|m\u00b3/s   |meter\u00b3/sec");
            appendLine(" 2| 2|1|20|6|300|300|x|x|x|x|0|0|0|0|          86400|m\u00b3/d   |meter\u00b3/day");
            appendLine(" 3| 3|1|20|6|310|310|x|x|x|x|0|0|0|0|           3600|m\u00b3/h   |meter\u00b3/hour");
            appendLine(" 4| 4|1|20|6|320|320|x|x|x|x|0|0|0|0|             60|m\u00b3/min |meter\u00b3/min");
            appendLine(" 5| 5|1|20|6| 80| 80|x|x|x|x|0|0|0|0|       8.64e+10|            |cm\u00b3/d");
            appendLine(" 6| 6|1|20|6| 90| 90|x|x|x|x|0|0|0|0|     3600000000|            |cm\u00b3/h");
            appendLine(" 7| 7|1|20|6|100|100|x|x|x|x|0|0|0|0|       60000000|            |cm\u00b3/min");
            appendLine(" 8| 8|1|20|6|110|110|x|x|x|x|0|0|0|0|        1000000|            |cm\u00b3/s");
            appendLine(" 9| 9|1|20|6|260|260|x|x|x|x|0|0|0|0|       86400000|L/d         |liter/day");
            appendLine("10|10|1|20|6|270|270|x|x|x|x|0|0|0|0|        3600000|L/h         |liter/h");
            appendLine("11|11|1|20|6|280|280|x|x|x|x|0|0|0|0|          60000|L/min       |liter/min");
            appendLine("12|12|1|20|6|290|290|x|x|x|x|0|0|0|0|           1000|L/s         |liter/sec");
            appendLine("13|13|1|20|6|190|190|x|x|x|x|0|0|0|0|22824465.323744|gal/d(us)   |gal/day(us)");
            appendLine("14|14|1|20|6|200|200|x|x|x|x|0|0|0|0|951019.38848933|gal/h(us)   |gal/hour(us)");
            appendLine("15|15|1|20|6|210|210|x|x|x|x|0|0|0|0|15850.323141489|gal/min(us) |gal/min(us)");
            appendLine("16|16|1|20|6|220|220|x|x|x|x|0|0|0|0|  264.172052358|gal/s(us)   |gal/sec( US)");
            appendLine("17|17|1|20|6|150|150|x|x|x|x|0|0|0|0|19005343.053041|gal/d(uk)   |gal/day(uk)");
            appendLine("18|18|1|20|6|160|160|x|x|x|x|0|0|0|0|791889.29387672|gal/h(uk)   |gal/hour(uk)");
            appendLine("19|19|1|20|6|170|170|x|x|x|x|0|0|0|0|13198.154897945|gal/min(uk) |gal/min(uk)");
            appendLine("20|20|1|20|6|180|180|x|x|x|x|0|0|0|0|  219.969248299|gal/s(uk)   |gal/sec(uk)");
            appendLine("21|21|1|20|6| 70| 70|x|x|x|x|0|0|0|0|6.2898107704321|bbl/s(us)   |barrel/sec");
            appendLine("22|22|1|20|6| 60| 60|x|x|x|x|0|0|0|0|377.38864622593|bbl/min(us) |barrel/min");
            appendLine("23|23|1|20|6| 50| 50|x|x|x|x|0|0|0|0|22643.318773556|bbl/h(us)   |barrel/hour");
            appendLine("24|24|1|20|6| 40| 40|x|x|x|x|0|0|0|0|543439.65056533|bbl/d(us)   |barrel/day");
            appendLine("25|25|1|20|6| 30| 30|x|x|x|x|0|0|0|0|25566.549012752|ac ft/y     |acre-foot/year");
            appendLine("26|26|1|20|6| 10| 10|x|x|x|x|0|0|0|0|70.045339760965|ac ft/d     |acre-foot/day");
            appendLine("27|27|1|20|6| 20| 20|x|x|x|x|0|0|0|0|2.9185558233735|ac ft/h     |acre-foot/hour");
            appendLine("28|28|1|20|6|340|340|x|x|x|x|0|0|0|0|121730481.72663|oz/h(us)    |ounce/hour(us)");
            appendLine("29|29|1|20|6|350|350|x|x|x|x|0|0|0|0|2028841.3621106|oz/min(us)  |ounce/min(us)");
            appendLine("30|30|1|20|6|360|360|x|x|x|x|0|0|0|0|33814.022701843|oz/s(us)    |ounce/sec(us)");
            appendLine("31|31|1|20|6|370|370|x|x|x|x|0|0|0|0|126702279.16425|            |oz/h(uk)");
            appendLine("32|32|1|20|6|380|380|x|x|x|x|0|0|0|0|2111704.6527375|            |oz/min(uk)");
            appendLine("33|33|1|20|6|390|390|x|x|x|x|0|0|0|0|35195.077545624|            |oz/s(uk)");
            appendLine("34|34|1|20|6|400|400|x|x|x|x|0|0|0|0| 4708.622229301|yd\u00b3/h  |yard\u00b3/hour");
            appendLine("35|35|1|20|6|410|410|x|x|x|x|0|0|0|0|78.477037155015|yd\u00b3/min|yard\u00b3/min");
            appendLine("36|36|1|20|6|420|420|x|x|x|x|0|0|0|0|1.3079506192503|yd\u00b3/s  |yard\u00b3/sec");
            appendLine("37|37|1|20|6|120|120|x|x|x|x|0|0|0|0|127132.80019736|ft\u00b3/h  |foot\u00b3/hour");
            appendLine("38|38|1|20|6|130|130|x|x|x|x|0|0|0|0|2118.8800031854|ft\u00b3/min|foot\u00b3/min");
            appendLine("39|39|1|20|6|140|140|x|x|x|x|0|0|0|0|35.314666719757|ft\u00b3/s  |foot\u00b3/sec");
            appendLine("40|40|1|20|6|230|230|x|x|x|x|0|0|0|0|219685478.73026|in\u00b3/h  |inch\u00b3/hour");
            appendLine("41|41|1|20|6|240|240|x|x|x|x|0|0|0|0|3661424.6456839|in\u00b3/min|inch\u00b3/min");
            appendLine("42|42|1|20|6|250|250|x|x|x|x|0|0|0|0|61023.744094732|in\u00b3/s  |inch\u00b3/sec");
        appendLine("</x302>");
        // Molar flow with mol/s as base. The kilomole rows scale by 1e-3 and the millimole rows by
        // 1000, each combined with the time factors 60, 3600 and 86400.
        appendLine("<x303>");
            appendLine(" 1| 1|1|20|6|120|120|x|x|x|x|0|0|0|0|      1|mol/s   |mole/sec");
            appendLine(" 2| 2|1|20|6| 50| 50|x|x|x|x|0|0|0|0|     60|mol/min |mile/min");
            appendLine(" 3| 3|1|20|6|110|110|x|x|x|x|0|0|0|0|   3600|mol/h   |mole/hour");
            appendLine(" 4| 4|1|20|6|100|100|x|x|x|x|0|0|0|0|  86400|mol/d   |mole/day");
            appendLine(" 5| 5|1|20|6| 40| 40|x|x|x|x|0|0|0|0|  1.e-3|        |kmol/s");
            appendLine(" 6| 6|1|20|6| 30| 30|x|x|x|x|0|0|0|0|   0.06|        |kmol/min");
            appendLine(" 7| 7|1|20|6| 20| 20|x|x|x|x|0|0|0|0|    3.6|        |kmol/h");
            appendLine(" 8| 8|1|20|6| 10| 10|x|x|x|x|0|0|0|0|   86.4|        |kmol/d");
            appendLine(" 9| 9|1|20|6| 90| 90|x|x|x|x|0|0|0|0|   1000|mmol/s  |millimole/sec");
            appendLine("10|10|1|20|6| 80| 80|x|x|x|x|0|0|0|0|  60000|mmon/min|millimole/min");
            appendLine("11|11|1|20|6| 70| 70|x|x|x|x|0|0|0|0|  3.6e6|mmon/h  |millimole/hour");
            appendLine("12|12|1|20|6| 60| 60|x|x|x|x|0|0|0|0| 8.64e7|mmon/d  |millimole/day");
        appendLine("</x303>");
        // Mass flux whose base is g/s m², the fourth row with factor 1. The kg/h m² row carries
        // 3.6 because 1 g/s over a square metre is 3.6 kg per hour over it.
        appendLine("<x304>");
            appendLine(" 1| 1|1|20|6| 40| 40|x|x|x|x|0|0|0|0|               3.6| |kg/h m\u00b2");
            appendLine(" 2| 2|1|20|6| 30| 30|x|x|x|x|0|0|0|0|  0.33445094382924| |kg/h ft\u00b2");
            appendLine(" 3| 3|1|20|6| 50| 50|x|x|x|x|0|0|0|0|              1e-3| |kg/s m\u00b2");
            appendLine(" 4| 4|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                 1| |g/s m\u00b2");
            appendLine(" 5| 5|1|20|6| 10| 10|x|x|x|x|0|0|0|0|              1e-4| |g/s cm\u00b2");
            appendLine(" 6| 6|1|20|6| 60| 60|x|x|x|x|0|0|0|0|  0.73733810934101| |lb/h ft\u00b2");
            appendLine(" 7| 7|1|20|6| 70| 70|x|x|x|x|0|0|0|0|2.0481614148761e-4| |lb/s ft\u00b2");
        appendLine("</x304>");
        // Molar concentration with mol/m³ as base. The mol/L row carries 0.001, so 2 mol/L is 2 /
        // 0.001 = 2000 mol/m³.
        appendLine("<x305>");
            appendLine(" 1| 1|1|20|6|120|120|x|x|x|x|0|0|0|0|                1| |mol/m\u00b3");
            appendLine(" 2| 2|1|20|6| 70| 70|x|x|x|x|0|0|0|0|            0.001| |mol/L");
            appendLine(" 3| 3|1|20|6| 80| 80|x|x|x|x|0|0|0|0|         0.000001| |mol/cm\u00b3");
            appendLine(" 4| 4|1|20|6|110|110|x|x|x|x|0|0|0|0|      0.000000001| |mol/mm\u00b3");
            appendLine(" 5| 5|1|20|6| 30| 30|x|x|x|x|0|0|0|0|            0.001| |kmol/m\u00b3");
            appendLine(" 6| 6|1|20|6| 10| 10|x|x|x|x|0|0|0|0|         0.000001| |kmol/L");
            appendLine(" 7| 7|1|20|6| 20| 20|x|x|x|x|0|0|0|0|      0.000000001| |kmol/cm\u00b3");
            appendLine(" 8| 8|1|20|6| 60| 60|x|x|x|x|0|0|0|0|             1000| |mmol/m\u00b3");
            appendLine(" 9| 9|1|20|6| 40| 40|x|x|x|x|0|0|0|0|            0.001| |mmol/cm\u00b3");
            appendLine("10|10|1|20|6| 50| 50|x|x|x|x|0|0|0|0|         0.000001| |mmol/mm\u00b3");
            appendLine("11|11|1|20|6| 90| 90|x|x|x|x|0|0|0|0|0.028316846592392| |mol/ft\u00b3");
            appendLine("12|12|1|20|6|100|100|x|x|x|x|0|0|0|0|     1.6387064E-5| |mol/in\u00b3");
        appendLine("</x305>");
        // Concentration block whose base is lb/ft³, the second row, written as 1. with a trailing
        // point. The kilogram-per-liter factor, 0.016018464, makes 1 lb/ft³ about 0.016 kg/L, and
        // the ppm row carries the milligram-per-liter factor.
        appendLine("<x306>");
            appendLine(" 1| 1|1|20|6| 30| 30|x|x|x|x|0|0|0|0|    0.016018464|kg/L      |kilogram/liter");
            appendLine(" 2| 2|1|20|6| 40| 40|x|x|x|x|0|0|0|0|             1.|          |lb/ft\u00b3");
            appendLine(" 3| 3|1|20|6| 20| 20|x|x|x|x|0|0|0|0|   16.018463522|g/L       |gram/liter");
            appendLine(" 4| 4|1|20|6| 60| 60|x|x|x|x|0|0|0|0|16018.463521794|ppm       |milligram/liter");
            appendLine(" 5| 5|1|20|6| 50| 50|x|x|x|x|0|0|0|0|16018463.521794|ppb       |microgram/liter");
            appendLine(" 6| 6|1|20|6| 70| 70|x|x|x|x|0|0|0|0|16018463521.794|ppt       |nanogram/liter");
            appendLine(" 7| 7|1|20|6| 80| 80|x|x|x|x|0|0|0|0|    0.133680556|lb/gal(us)|pound/gallon");
            appendLine(" 8| 8|1|20|6| 10| 10|x|x|x|x|0|0|0|0|  935.763888488|gr/gal(us)|grain/gallon");
        appendLine("</x306>");
        // Dynamic viscosity with Pa s (N s/m²) as base. Poise carries 10 and centipoise 1000, so a
        // fluid at 0.001 Pa s is 1 cP.
        appendLine("<x307>");
            appendLine(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|            1.|Pa s|N s/m\u00b2");
            appendLine(" 2| 2|1|20|6| 50| 50|x|x|x|x|0|0|0|0|   0.101971621|    |kgf/s m\u00b2");
            appendLine(" 3| 3|1|20|6| 30| 30|x|x|x|x|0|0|0|0|            10|    |dyne s/cm\u00b2");
            appendLine(" 4| 4|1|20|6|110|110|x|x|x|x|0|0|0|0|            10|    |poise");
            appendLine(" 5| 5|1|20|6| 20| 20|x|x|x|x|0|0|0|0|          1000|    |centipoise");
            appendLine(" 6| 6|1|20|6| 90| 90|x|x|x|x|0|0|0|0|   0.000145038|    |lbf s/in\u00b2");
            appendLine(" 7| 7|1|20|6| 80| 80|x|x|x|x|0|0|0|0|   0.020885434|    |lbf s/ft\u00b2");
            appendLine(" 8| 8|1|20|6|100|100|x|x|x|x|0|0|0|0|   0.671968975|    |pdl s/ft\u00b2");
            appendLine(" 9| 9|1|20|6| 40| 40|x|x|x|x|0|0|0|0|            10|    |g/cm s");
            appendLine("10|10|1|20|6|120|120|x|x|x|x|0|0|0|0|   0.020885434|    |slug/ft s");
            appendLine("11|11|1|20|6| 70| 70|x|x|x|x|0|0|0|0|   0.671968975|    |lb/ft s");
            appendLine("12|12|1|20|6| 60| 60|x|x|x|x|0|0|0|0|2419.088310502|    |lb/ft h");
        appendLine("</x307>");
        // Kinematic viscosity with m²/s as base. Stokes carries 1e4 and centistokes 1e6, so 1e-6
        // m²/s is one centistokes.
        appendLine("<x308>");
            appendLine(" 1| 1|1|20|6| 90| 90|x|x|x|x|0|0|0|0|             1.| |m\u00b2/s");
            appendLine(" 2| 2|1|20|6| 80| 80|x|x|x|x|0|0|0|0|          3600.| |m\u00b2/h");
            appendLine(" 3| 3|1|20|6| 20| 20|x|x|x|x|0|0|0|0|         10000.| |cm\u00b2/s");
            appendLine(" 4| 4|1|20|6| 70| 70|x|x|x|x|0|0|0|0|       1000000.| |mm\u00b2/s");
            appendLine(" 5| 5|1|20|6| 40| 40|x|x|x|x|0|0|0|0|   10.763910417| |ft\u00b2/s");
            appendLine(" 6| 6|1|20|6| 30| 30|x|x|x|x|0|0|0|0|38750.077500155| |ft\u00b2/h");
            appendLine(" 7| 7|1|20|6| 50| 50|x|x|x|x|0|0|0|0| 1550.003100006| |in\u00b2/s");
            appendLine(" 8| 8|1|20|6|100|100|x|x|x|x|0|0|0|0|         10000.| |stokes");
            appendLine(" 9| 9|1|20|6| 10| 10|x|x|x|x|0|0|0|0|       1000000.| |centistokes");
            appendLine("10|10|1|20|6| 60| 60|x|x|x|x|0|0|0|0|       10000000| |millistokes");
        appendLine("</x308>");
        // Surface tension whose base is lbf/in, the second row. The N/m row carries 175.126836986,
        // so 1 lbf/in is about 175.13 N/m, and 0.072 N/m is 0.072 / 175.13 ≈ 4.1e-4 lbf/in.
        appendLine("<x309>");
            appendLine(" 1| 1|1|20|6| 60| 60|x|x|x|x|0|0|0|0|  175.126836986|N/m   |newton/meter");
            appendLine(" 2| 2|1|20|6| 70| 70|x|x|x|x|0|0|0|0|             1.|lbf/in|pound-force/inch");
            appendLine(" 3| 3|1|20|6| 50| 50|x|x|x|x|0|0|0|0| 0.178579675006|      |kgf/cm");
            appendLine(" 4| 4|1|20|6| 40| 40|x|x|x|x|0|0|0|0|  178.579675006|gf/cm |gram-force/cm");
            appendLine(" 5| 5|1|20|6| 10| 10|x|x|x|x|0|0|0|0|175126.83698643|dyn/cm|dyne/cm");
            appendLine(" 6| 6|1|20|6| 20| 20|x|x|x|x|0|0|0|0|175126.83698643|      |erg/cm\u00b2");
            appendLine(" 7| 7|1|20|6| 30| 30|x|x|x|x|0|0|0|0| 1751.268369864|      |erg/mm\u00b2");
            appendLine(" 8| 8|1|20|6| 80| 80|x|x|x|x|0|0|0|0|   32.174048575|pdl/in|poundal/inch");
        appendLine("</x309>");
        // Vapor permeance with kg/Pa s m² as base. The other four rows carry factors of order 1e10
        // and 1e11, for 0 °C and 23 °C and in metric and inch forms.
        appendLine("<x310>");
            appendLine(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                 1| |kg/Pa s m\u00b2");
            appendLine(" 2| 2|1|20|6| 40| 40|x|x|x|x|0|0|0|0|1.7478392337473e10| |permeability 0\u00b0C");
            appendLine(" 3| 3|1|20|6| 50| 50|x|x|x|x|0|0|0|0|1.7405682955485e10| |permeability 23\u00b0C");
            appendLine(" 4| 4|1|20|6| 20| 20|x|x|x|x|0|0|0|0|6.8812705577958e11| |permeab. inches 0\u00b0C");
            appendLine(" 5| 5|1|20|6| 30| 30|x|x|x|x|0|0|0|0| 6.852647520369e11| |permeab. inches 23\u00b0C");
        appendLine("</x310>");
        // Heat per mass whose base is btu/lb. The kJ/kg row carries 2.326 and J/kg 2326, so 10
        // btu/lb is 23.26 kJ/kg.
        appendLine("<x401>");
            appendLine(" 1| 1|1|20|6| 60| 60|x|x|x|x|0|0|0|0|          2.326| |kJ/kg");
            appendLine(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|              1| |btu/lb");
            appendLine(" 3| 3|1|20|6| 30| 30|x|x|x|x|0|0|0|0|    0.555555556| |cal/g");
            appendLine(" 4| 4|1|20|6| 10| 10|x|x|x|x|0|0|0|0|          2326.| |J/kg");
            appendLine(" 5| 5|1|20|6| 90| 90|x|x|x|x|0|0|0|0|             1.| |lb/btu");
            appendLine(" 6| 6|1|20|6| 40| 40|x|x|x|x|0|0|0|0|            1.8| |g/cal");
            appendLine(" 7| 7|1|20|6| 70| 70|x|x|x|x|0|0|0|0|    0.000429923| |kg/J");
            appendLine(" 8| 8|1|20|6| 80| 80|x|x|x|x|0|0|0|0|    0.429922614| |kg/kJ");
            appendLine(" 9| 9|1|20|6| 50| 50|x|x|x|x|0|0|0|0|1547721.4101462| |g/kWh");
        appendLine("</x401>");
        // Heat per volume whose base is btu/ft³. The J/m³ factor, 37258.945807808, is one btu
        // spread over a cubic foot, so 1 btu/ft³ is about 37.26 kJ/m³.
        appendLine("<x402>");
            appendLine(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|37258.945807808| |J/m\u00b3");
            appendLine(" 2| 2|1|20|6| 40| 40|x|x|x|x|0|0|0|0|              1| |btu/ft\u00b3");
            appendLine(" 3| 3|1|20|6| 50| 50|x|x|x|x|0|0|0|0|    0.008899146| |cal/cm\u00b3");
            appendLine(" 4| 4|1|20|6| 20| 20|x|x|x|x|0|0|0|0|    8.899146318| |Kcal/m\u00b3");
            appendLine(" 5| 5|1|20|6| 70| 70|x|x|x|x|0|0|0|0|37.258945807808| |kJ/m\u00b3");
            appendLine(" 6| 6|1|20|6| 60| 60|x|x|x|x|0|0|0|0|             1.| |ft\u00b3/btu");
            appendLine(" 7| 7|1|20|6| 80| 80|x|x|x|x|0|0|0|0| 0.000026839192| |m\u00b3/J");
            appendLine(" 8| 8|1|20|6| 30| 30|x|x|x|x|0|0|0|0|    0.026839192| |L/J");
        appendLine("</x402>");
        // A factor block despite sharing unit names with <x108>. The °F and °R difference rows
        // both carry 1, and the °C and K rows both carry 0.5555555555555556, because a degree step
        // has the same size within each pair.
        appendLine("<x403>");
            appendLine(" 1| 1|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                1.| |\u00b0F diff.");
            appendLine(" 2| 2|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                1.| |\u00b0R diff.");
            appendLine(" 3| 3|1|20|6| 20| 20|x|x|x|x|0|0|0|0|0.5555555555555556| |\u00b0C diff.");
            appendLine(" 4| 4|1|20|6| 10| 10|x|x|x|x|0|0|0|0|0.5555555555555556| |K diff.");
            appendLine(" 5| 5|1|20|6| 50| 50|x|x|x|x|0|0|0|0|0.4444444444444444| |\u00b0Reaumur diff.");
        appendLine("</x403>");
        // Specific energy with btu/lbm as base. Its kJ/kg factor, 2.326, matches the heat-per-mass
        // block, and ft lbf/lbm at 778.1693 expresses one btu per pound in foot pound-force.
        appendLine("<x404>");
            appendLine(" 1| 1|1|20|6| 40| 40|x|x|x|x|0|0|0|0|         2.326| |kJ/kg");
            appendLine(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|            1.| |btu/lbm");
            appendLine(" 3| 3|1|20|6| 50| 50|x|x|x|x|0|0|0|0|   6.461111e-4| |kWh/kgm");
            appendLine(" 4| 4|1|20|6| 10| 10|x|x|x|x|0|0|0|0|         2326.| |J/kg");
            appendLine(" 5| 5|1|20|6| 60| 60|x|x|x|x|0|0|0|0|0.555555555556| |kcal/kgm");
            appendLine(" 6| 6|1|20|6| 30| 30|x|x|x|x|0|0|0|0|      778.1693| |ft lbf/lbm");
            appendLine(" 7| 7|1|20|6| 80| 80|x|x|x|x|0|0|0|0|       237.186| |m kgf/kgm");
            appendLine(" 8| 8|1|20|6| 70| 70|x|x|x|x|0|0|0|0|   2.930711e-4| |kwh/lbm");
        appendLine("</x404>");
        // Specific heat with kJ/kg K as base. The per-kelvin and per-°C rows carry the same
        // factors because their steps are the same size, and the kcal, btu and CHU rows share
        // 0.23884589663.
        appendLine("<x405>");
            appendLine(" 1| 1|1|20|6| 90| 90|x|x|x|x|0|0|0|0|               1| |kJ/kg K");
            appendLine(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|             1e3| |J/kg K");
            appendLine(" 3| 3|1|20|6|100|100|x|x|x|x|0|0|0|0|               1| |kJ/kg \u00b0C");
            appendLine(" 4| 4|1|20|6| 30| 30|x|x|x|x|0|0|0|0|             1e3| |J/kg \u00b0C");
            appendLine(" 5| 5|1|20|6|110|110|x|x|x|x|0|0|0|0|   0.23884589663| |kcal/kg \u00b0C");
            appendLine(" 6| 6|1|20|6| 80| 80|x|x|x|x|0|0|0|0|    238.84589663| |cal/kg \u00b0C");
            appendLine(" 7| 7|1|20|6| 40| 40|x|x|x|x|0|0|0|0|0.23884589663e-3| |Kcal/g \u00b0C");
            appendLine(" 8| 8|1|20|6| 70| 70|x|x|x|x|0|0|0|0|   0.23884589663| |cal/g \u00b0C");
            appendLine(" 9| 9|1|20|6| 50| 50|x|x|x|x|0|0|0|0|   0.23884589663| |btu/lb \u00b0F");
            appendLine("10|10|1|20|6| 60| 60|x|x|x|x|0|0|0|0|   0.23884589663| |btu/lb \u00b0R");
            appendLine("11|11|1|20|6| 10| 10|x|x|x|x|0|0|0|0|   0.23884589663| |CHU/lb \u00b0C");
        appendLine("</x405>");
        // Heat rate per mass with btu/lbm h as base. The kJ/kg s and kW/kgm rows share 0.6461113.
        appendLine("<x406>");
            appendLine(" 1| 1|1|20|6| 40| 40|x|x|x|x|0|0|0|0|     0.6461113| |kJ/kg s");
            appendLine(" 2| 2|1|20|6| 10| 10|x|x|x|x|0|0|0|0|            1.| |btu/lbm h");
            appendLine(" 3| 3|1|20|6| 20| 20|x|x|x|x|0|0|0|0|      778.1693| |ft lbf/lbm h");
            appendLine(" 4| 4|1|20|6| 50| 50|x|x|x|x|0|0|0|0|     0.6461113| |kW/kgm");
            appendLine(" 5| 5|1|20|6| 60| 60|x|x|x|x|0|0|0|0|0.555555555556| |kcal/kgm h");
            appendLine(" 6| 6|1|20|6| 30| 30|x|x|x|x|0|0|0|0|   3.930148e-4| |hp/lbm");
            appendLine(" 7| 7|1|20|6| 70| 70|x|x|x|x|0|0|0|0|      646.1113| |w/kgm");
        appendLine("</x406>");
        // Volumetric heat rate with btu/ft³h as base. W/m³ carries 10.34971, so 1 btu/ft³h is
        // about 10.35 W/m³.
        appendLine("<x407>");
            appendLine(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|   10.34971| |W/m\u00b3");
            appendLine(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|         1.| |btu/ft\u00b3h");
            appendLine(" 3| 3|1|20|6| 40| 40|x|x|x|x|0|0|0|0|1.034971e-5| |kW/l");
            appendLine(" 4| 4|1|20|6| 50| 50|x|x|x|x|0|0|0|0| 0.01034971| |kW/m\u00b3");
            appendLine(" 5| 5|1|20|6| 60| 60|x|x|x|x|0|0|0|0|  8.8991496| |kcal/m\u00b3h");
            appendLine(" 6| 6|1|20|6| 30| 30|x|x|x|x|0|0|0|0| 0.01034971| |kJ/m\u00b3s");
        appendLine("</x407>");
        // Specific heat in a smaller set. The btu/lbm°F and kcal/kgm°C rows both carry 1 and kJ/kg
        // K carries 4.1868, so 1 btu/lbm°F is 4.1868 kJ/kg K.
        appendLine("<x408>");
            appendLine(" 1| 1|1|20|6| 30| 30|x|x|x|x|0|0|0|0|4.1868| |kJ/kg K");
            appendLine(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|    1.| |btu/lbm\u00b0F");
            appendLine(" 3| 3|1|20|6| 40| 40|x|x|x|x|0|0|0|0|    1.| |kcal/kgm\u00b0C");
            appendLine(" 4| 4|1|20|6| 10| 10|x|x|x|x|0|0|0|0|4186.8| |J/kg K");
        appendLine("</x408>");
        // Heat per area with btu/ft² as base. The J/m² factor, 11356.526682227, makes 10 btu/ft²
        // about 113.6 kJ/m². The langley row carries the same factor as cal/cm².
        appendLine("<x409>");
            appendLine(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|11356.526682227| |J/m\u00b2");
            appendLine(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|              1| |btu/ft\u00b2");
            appendLine(" 3| 3|1|20|6| 30| 30|x|x|x|x|0|0|0|0|    0.271427502| |cal/cm\u00b2");
            appendLine(" 4| 4|1|20|6| 40| 40|x|x|x|x|0|0|0|0|11.356526682227| |kJ/m\u00b2");
            appendLine(" 5| 5|1|20|6| 50| 50|x|x|x|x|0|0|0|0|    0.271427502| |langley");
        appendLine("</x409>");
        // Heat flow rate with btu/h as base. J/s carries 0.29307107, so a 12000 btu/h unit is
        // about 3517 W, and kcal/h carries 0.252 per btu/h.
        appendLine("<x410>");
            appendLine(" 1| 1|1|20|6| 30| 30|x|x|x|x|0|0|0|0|    0.29307107| |J/s");
            appendLine(" 2| 2|1|20|6| 40| 40|x|x|x|x|0|0|0|0|             1| |btu/h");
            appendLine(" 3| 3|1|20|6| 50| 50|x|x|x|x|0|0|0|0|   0.016666667| |btu/min");
            appendLine(" 4| 4|1|20|6| 60| 60|x|x|x|x|0|0|0|0|   0.000277778| |btu/s");
            appendLine(" 5| 5|1|20|6| 70| 70|x|x|x|x|0|0|0|0|  251.99576111| |cal/h");
            appendLine(" 6| 6|1|20|6| 80| 80|x|x|x|x|0|0|0|0|   4.199929352| |cal/min");
            appendLine(" 7| 7|1|20|6| 90| 90|x|x|x|x|0|0|0|0|   0.069998823| |cal/s");
            appendLine(" 8| 8|1|20|6|100|100|x|x|x|x|0|0|0|0| 0.25199576111| |kcal/h");
            appendLine(" 9| 9|1|20|6|110|110|x|x|x|x|0|0|0|0|   0.004199929| |kcal/min");
            appendLine("10|10|1|20|6|120|120|x|x|x|x|0|0|0|0|   0.000069999| |kcal/s");
            appendLine("11|11|1|20|6| 10| 10|x|x|x|x|0|0|0|0| 1055.05585262| |J/h");
            appendLine("12|12|1|20|6| 20| 20|x|x|x|x|0|0|0|0|   17.58426421| |J/min");
        appendLine("</x410>");
        // Heat flux with W/m² as base. Several factor fields end with a space before the pipe, as
        // in '0.001 |', one more case of padding around numbers.
        appendLine("<x411>");
            appendLine(" 1| 1|1|20|6|260|260|x|x|x|x|0|0|0|0|                 1.|W/m\u00b2      |watt/m\u00b2");
            appendLine(" 2| 2|1|20|6|230|230|x|x|x|x|0|0|0|0|             0.001 |kW/m\u00b2     |kilowatt/m\u00b2");
            appendLine(" 3| 3|1|20|6|240|240|x|x|x|x|0|0|0|0|            0.0001 |W/cm\u00b2     |watt/cm\u00b2");
            appendLine(" 4| 4|1|20|6|250|250|x|x|x|x|0|0|0|0|   0.0006451599995 |W/in\u00b2     |watt/in\u00b2");
            appendLine(" 5| 5|1|20|6|200|200|x|x|x|x|0|0|0|0|                 1.|J/(s*m\u00b2)  |joule/sec/m\u00b2");
            appendLine(" 6| 6|1|20|6|220|220|x|x|x|x|0|0|0|0|      0.8598452279 |               |kcal(IT)/hr/m\u00b2");
            appendLine(" 7| 7|1|20|6|210|210|x|x|x|x|0|0|0|0|     0.07988223556 |               |kcal(IT)/hr/ft\u00b2");
            appendLine(" 8| 8|1|20|6|110|110|x|x|x|x|0|0|0|0|  0.00002388458966 |               |cal(IT)/sec/cm\u00b2");
            appendLine(" 9| 9|1|20|6|100|100|x|x|x|x|0|0|0|0|   0.0014330753796 |               |cal(IT)/min/cm\u00b2");
            appendLine("10|10|1|20|6| 90| 90|x|x|x|x|0|0|0|0|     0.08598452278 |               |cal(IT)/hr/cm\u00b2");
            appendLine("11|11|1|20|6|140|140|x|x|x|x|0|0|0|0|0.0000239005736138 |               |cal(th)/sec/cm\u00b2");
            appendLine("12|12|1|20|6|130|130|x|x|x|x|0|0|0|0|  0.00143403441683 |               |cal(th)/min/cm\u00b2");
            appendLine("13|13|1|20|6|120|120|x|x|x|x|0|0|0|0|   0.0860420650098 |               |cal(th)/hour/cm\u00b2");
            appendLine("14|14|1|20|6|150|150|x|x|x|x|0|0|0|0|           3600000 |dyne/(h*cm)    |dyne/hr/cm");
            appendLine("15|15|1|20|6|160|160|x|x|x|x|0|0|0|0|             36000 |               |erg/hr/mm\u00b2");
            appendLine("16|16|1|20|6|170|170|x|x|x|x|0|0|0|0|       4.111305952 |               |ft lb/min/ft\u00b2");
            appendLine("17|17|1|20|6|180|180|x|x|x|x|0|0|0|0|   0.0001245850288 |hp/ft\u00b2    |horsepower/ft\u00b2");
            appendLine("18|18|1|20|6|190|190|x|x|x|x|0|0|0|0|   0.0001263129815 |               |hp(metric)/ft\u00b2");
            appendLine("19|19|1|20|6| 30| 30|x|x|x|x|0|0|0|0|0.0000880550918412 |               |Btu(IT)/sec/ft\u00b2");
            appendLine("20|20|1|20|6| 20| 20|x|x|x|x|0|0|0|0|    0.005283305459 |               |Btu(IT)/min/ft\u00b2");
            appendLine("21|21|1|20|6| 10| 10|x|x|x|x|0|0|0|0|    0.316998330628 |Btu/(h*ft\u00b2)|Btu(IT)/hr/ft\u00b2");
            appendLine("22|22|1|20|6| 70| 70|x|x|x|x|0|0|0|0|  6.11902914742e-7 |               |Btu(th)/sec/in\u00b2");
            appendLine("23|23|1|20|6| 60| 60|x|x|x|x|0|0|0|0|  8.81140197229e-5 |               |Btu(th)/sec/ft\u00b2");
            appendLine("24|24|1|20|6| 50| 50|x|x|x|x|0|0|0|0|  5.28684118337e-3 |               |Btu(th)/min/ft\u00b2");
            appendLine("25|25|1|20|6| 40| 40|x|x|x|x|0|0|0|0|    0.317210471002 |               |Btu(th)/hr/ft\u00b2");
            appendLine("26|26|1|20|6| 80| 80|x|x|x|x|0|0|0|0|      0.1761101819 |CHU/(h*ft\u00b2)|CHU/hr/ft\u00b2");
        appendLine("</x411>");
        // Thermal conductance with btu/h°F as base. W/K carries 0.527528, so 1 btu/h°F is about
        // 0.5275 W/K.
        appendLine("<x412>");
            appendLine(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|   0.527528| |W/K");
            appendLine(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|         1.| |btu/h\u00b0F");
            appendLine(" 3| 3|1|20|6| 40| 40|x|x|x|x|0|0|0|0|     0.4536| |kcal/h\u00b0C");
            appendLine(" 4| 4|1|20|6| 30| 30|x|x|x|x|0|0|0|0|5.275280e-4| |kJ/s K");
        appendLine("</x412>");
        // Heat transfer coefficient with btu/h ft² °F as base. The W/m² K and W/m² °C rows share
        // 5.678263341, since kelvin and Celsius steps are equal.
        appendLine("<x413>");
            appendLine(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|   5.678263341| |W/m\u00b2 K");
            appendLine(" 2| 2|1|20|6| 30| 30|x|x|x|x|0|0|0|0|            1.| |btu/h ft\u00b2 \u00b0F");
            appendLine(" 3| 3|1|20|6| 40| 40|x|x|x|x|0|0|0|0|   0.000277778| |btu/s ft\u00b2 \u00b0F");
            appendLine(" 4| 4|1|20|6| 80| 80|x|x|x|x|0|0|0|0|   4.882427636| |kcal/h m\u00b2 \u00b0C");
            appendLine(" 5| 5|1|20|6| 70| 70|x|x|x|x|0|0|0|0|    0.45359237| |kcal/h ft\u00b2 \u00b0C");
            appendLine(" 6| 6|1|20|6| 50| 50|x|x|x|x|0|0|0|0|   0.000135623| |cal/s cm\u00b2 \u00b0C");
            appendLine(" 7| 7|1|20|6| 20| 20|x|x|x|x|0|0|0|0|   5.678263341| |W/m\u00b2 \u00b0C");
            appendLine(" 8| 8|1|20|6| 60| 60|x|x|x|x|0|0|0|0|5.678263341e-3| |kJ/s m\u00b2 K");
        appendLine("</x413>");
        // Thermal conductivity with W/m K as base. The btu IT ft/h ft² °F row carries
        // 0.577789316543, so one of those units is about 1 / 0.5778 ≈ 1.731 W/m K.
        appendLine("<x414>");
            appendLine(" 1| 1|1|20|6| 80| 80|x|x|x|x|0|0|0|0|               1| |W/m K");
            appendLine(" 2| 2|1|20|6| 70| 70|x|x|x|x|0|0|0|0|            0.01| |W/cm \u00b0C");
            appendLine(" 3| 3|1|20|6|110|110|x|x|x|x|0|0|0|0|           1.e-3| |kW /m K");
            appendLine(" 4| 4|1|20|6| 90| 90|x|x|x|x|0|0|0|0|2.38845896627e-3| |calorie IT/s cm \u00b0C");
            appendLine(" 5| 5|1|20|6|100|100|x|x|x|x|0|0|0|0|2.39005736138e-3| |calorie th/s cm \u00b0C");
            appendLine(" 6| 6|1|20|6|120|120|x|x|x|x|0|0|0|0|8.59845227859e-1| |kcal IT/h m \u00b0C");
            appendLine(" 7| 7|1|20|6|130|130|x|x|x|x|0|0|0|0|8.60420650096e-1| |kcal th/h m \u00b0C");
            appendLine(" 8| 8|1|20|6| 30| 30|x|x|x|x|0|0|0|0|1.92596438848e-3| |Btu IT in/s ft\u00b2 \u00b0F");
            appendLine(" 9| 9|1|20|6| 60| 60|x|x|x|x|0|0|0|0|1.92725327478e-3| |Btu th in/s ft\u00b2 \u00b0F");
            appendLine("10|10|1|20|6| 10| 10|x|x|x|x|0|0|0|0|5.77789316543e-1| |Btu IT ft/h ft\u00b2 \u00b0F");
            appendLine("11|11|1|20|6| 40| 40|x|x|x|x|0|0|0|0|5.78175982434e-1| |Btu th ft/h ft\u00b2 \u00b0F");
            appendLine("12|12|1|20|6| 20| 20|x|x|x|x|0|0|0|0|   6.93347179852| |Btu IT in/h ft\u00b2 \u00b0F");
            appendLine("13|13|1|20|6| 50| 50|x|x|x|x|0|0|0|0|    6.9381117892| |Btu th in/h ft\u00b2 \u00b0F");
        appendLine("</x414>");
        // Thermal resistance with K/W as base. The °F h/btu(IT) row carries 0.52752792631, so 1
        // K/W is about 0.5275 of those units.
        appendLine("<x415>");
            appendLine(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|               1|K/W|Kelvin/Watt");
            appendLine(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|   0.52752792631|   |\u00b0F h/btu(IT)");
            appendLine(" 3| 3|1|20|6| 30| 30|x|x|x|x|0|0|0|0|0.52717513224445|   |\u00b0F h/btu(th)");
            appendLine(" 4| 4|1|20|6| 40| 40|x|x|x|x|0|0|0|0|  1899.100534716|   |\u00b0F s/btu(IT)");
            appendLine(" 5| 5|1|20|6| 50| 50|x|x|x|x|0|0|0|0|   1897.83047608|   |\u00b0F s/btu(th)");
        appendLine("</x415>");
        // Thermal expansion coefficient with 1/K as base. The per °F and per °R rows carry 5/9,
        // because a Fahrenheit step is 5/9 of a kelvin, and the Reaumur row carries 1.25.
        appendLine("<x416>");
            appendLine(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|               1| |1/K");
            appendLine(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|               1| |1/\u00b0C");
            appendLine(" 3| 3|1|20|6| 30| 30|x|x|x|x|0|0|0|0|0.55555555555556| |1/\u00b0F");
            appendLine(" 4| 4|1|20|6| 40| 40|x|x|x|x|0|0|0|0|0.55555555555556| |1/\u00b0R");
            appendLine(" 5| 5|1|20|6| 50| 50|x|x|x|x|0|0|0|0|            1.25|1/\u00b0r|Reaumur");
        appendLine("</x416>");
        // Heat flux whose base is btu/s ft². W/m² carries 11356.526682221 and btu/h ft² carries
        // 3600, so 1 btu/h ft² is about 11356.5 / 3600 ≈ 3.155 W/m².
        appendLine("<x417>");
            appendLine(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|1.1356526682221| |W/cm\u00b2");
            appendLine(" 2| 2|1|20|6| 30| 30|x|x|x|x|0|0|0|0|11356.526682221| |W/m\u00b2");
            appendLine(" 3| 3|1|20|6|100|100|x|x|x|x|0|0|0|0|11.356526682221| |kW/m\u00b2");
            appendLine(" 4| 4|1|20|6| 20| 20|x|x|x|x|0|0|0|0|    7.326776749| |W/in\u00b2");
            appendLine(" 5| 5|1|20|6| 70| 70|x|x|x|x|0|0|0|0|     0.27124598| |cal/s cm\u00b2");
            appendLine(" 6| 6|1|20|6| 60| 60|x|x|x|x|0|0|0|0|  976.485527209| |cal/h cm\u00b2");
            appendLine(" 7| 7|1|20|6|120|120|x|x|x|x|0|0|0|0| 9764.855273227| |kcal/h m\u00b2");
            appendLine(" 8| 8|1|20|6|110|110|x|x|x|x|0|0|0|0|  907.184739573| |kcal/h ft\u00b2");
            appendLine(" 9| 9|1|20|6| 80| 80|x|x|x|x|0|0|0|0| 4.088349606e10| |dyne/h cm");
            appendLine("10|10|1|20|6| 90| 90|x|x|x|x|0|0|0|0|408834960.55995| |erg/h mm\u00b2");
            appendLine("11|11|1|20|6| 50| 50|x|x|x|x|0|0|0|0|             1.| |btu/s ft\u00b2");
            appendLine("12|12|1|20|6| 40| 40|x|x|x|x|0|0|0|0|          3600.| |btu/h ft\u00b2");
        appendLine("</x417>");
        // A two-row block with ft lbf/lbm °R as base; m kgf/kgm K carries 0.54864.
        appendLine("<x418>");
            appendLine(" 1| 1|1|20|6| 20| 20|x|x|x|x|0|0|0|0|0.54864| |m kgf/kgm K");
            appendLine(" 2| 2|1|20|6| 10| 10|x|x|x|x|0|0|0|0|     1.| |ft lbf/lbm \u00b0R");
        appendLine("</x418>");
        // Heat rate per energy with btu/kWh as base. kJ/kWh carries 1.055056, so 10000 btu/kWh is
        // 10550.56 kJ/kWh.
        appendLine("<x419>");
            appendLine(" 1| 1|1|20|6| 20| 20|x|x|x|x|0|0|0|0|1.055056| |kJ/kWh");
            appendLine(" 2| 2|1|20|6| 10| 10|x|x|x|x|0|0|0|0|      1.| |btu/kWh");
            appendLine(" 3| 3|1|20|6| 30| 30|x|x|x|x|0|0|0|0|   0.252| |kcal/kWh");
        appendLine("</x419>");
        // Efficiency ratios with COP as base. EER carries 3.413, so a COP of 3 gives an EER of
        // about 10.24.
        appendLine("<x420>");
            appendLine(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|    1.|COP |coeff. of performance");
            appendLine(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0| 3.413|EER |energy eff. ratio");
        appendLine("</x420>");
        // The steam block of category 400, placed after <x420>. Blocks do not appear in numeric id
        // order, so finding a block by id cannot rely on its position in the text. It holds one
        // titled row with factor 1.
        appendLine("<x400>");
            appendLine(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|               |Steam Tables");
        appendLine("</x400>");
        // Electric charge with the coulomb as base. Ampere-hour carries 1/3600, so 1 A h is 3600
        // C, and the elementary-charge factor, 6.241506363e18, puts one e at about 1.602e-19 C.
        appendLine( "<x501>");
            appendLine(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|C              |Coulomb");
            appendLine(" 2| 2|1|20|6|120|120|x|x|x|x|0|0|0|0|                      1e-6|MC             |megacoulomb");
            appendLine(" 3| 3|1|20|6|110|110|x|x|x|x|0|0|0|0|                      1e-3|kC             |kilocoulomb");
            appendLine(" 4| 4|1|20|6|130|130|x|x|x|x|0|0|0|0|                       1e3|mC             |millicoulomb");
            appendLine(" 5| 5|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                       0.1|abC            |abcoulomb");
            appendLine(" 6| 6|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                       0.1|               |EMU of charge");
            appendLine(" 7| 7|1|20|6|140|140|x|x|x|x|0|0|0|0|           2997924579.9996|stC            |statcoulomb");
            appendLine(" 8| 8|1|20|6| 30| 30|x|x|x|x|0|0|0|0|           2997924579.9996|               |ESU of charge");
            appendLine(" 9| 9|1|20|6|100|100|x|x|x|x|0|0|0|0|           2997924579.9996|Fr             |franklin");
            appendLine("10|10|1|20|6| 60| 60|x|x|x|x|0|0|0|0|         0.000277777777778|A h            |ampere-hr");
            appendLine("11|11|1|20|6| 70| 70|x|x|x|x|0|0|0|0|          0.01666666666667|A min          |ampere-min");
            appendLine("12|12|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                         1|A s            |ampere-sec");
            appendLine("13|13|1|20|6| 90| 90|x|x|x|x|0|0|0|0|        1.0364272140124e-5|faraday        |carbon 12");
            appendLine("14|14|1|20|6| 40| 40|x|x|x|x|0|0|0|0|           6.241506363e+18|e              |Elementary charge");
        appendLine("</x501>");
        // Linear charge density with C/m as base. The per-centimetre and per-inch rows carry 0.01
        // and 0.0254, the fractions of a metre that a centimetre and an inch make.
        appendLine( "<x502>");
            appendLine(" 1| 1|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                         1|C/m            |coulomb/meter");
            appendLine(" 2| 2|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                      0.01|               |C/cm");
            appendLine(" 3| 3|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                    0.0254|               |C/in");
            appendLine(" 4| 4|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                       0.1|abC/m          |abcoulomb/meter");
            appendLine(" 5| 5|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                     0.001|               |abC/cm");
            appendLine(" 6| 6|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                   0.00254|               |abC/in");
        appendLine("</x502>");
        // Surface charge density with C/m² as base. The C/in² factor, 6.4516e-4, is 0.0254², and
        // the abcoulomb rows carry a tenth of the matching coulomb factors.
        appendLine("<x503>");
            appendLine(" 1| 1|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                         1|C/m\u00b2      |Coulomb/meter\u00b2");
            appendLine(" 2| 2|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                      1e-4|               |C/cm\u00b2");
            appendLine(" 3| 3|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                 6.4516e-4|               |C/in\u00b2");
            appendLine(" 4| 4|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                       0.1|abC/m\u00b2    |abcoulomb/m\u00b2");
            appendLine(" 5| 5|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                      1e-5|               |abC/cm\u00b2");
            appendLine(" 6| 6|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                 6.4516e-5|               |abC/in\u00b2");
        appendLine("</x503>");
        // Volume charge density with C/m³ as base. The C/in³ factor, 1.6387064e-5, is 0.0254³.
        appendLine("<x504>");
            appendLine(" 1| 1|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                         1|C/m\u00b3      |Coulomb/meter\u00b3");
            appendLine(" 2| 2|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                      1e-6|               |C/cm\u00b3");
            appendLine(" 3| 3|1|20|6| 20| 20|x|x|x|x|0|0|0|0|              1.6387064e-5|               |C/in\u00b3");
            appendLine(" 4| 4|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                       0.1|abC/m\u00b3    |abcoulomb/m\u00b3");
            appendLine(" 5| 5|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                      1e-7|               |abC/cm\u00b3");
            appendLine(" 6| 6|1|20|6| 50| 50|x|x|x|x|0|0|0|0|              1.6387064e-6|               |abC/in\u00b3");
        appendLine("</x504>");
        // Electric current with the ampere as base. The statampere and ESU rows share
        // 2997924536.8431, and the biot, abampere and EMU rows share 0.1.
        appendLine("<x505>");
            appendLine(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                        1.|A              |Ampere");
            appendLine(" 2| 2|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                     1000.|mA             |milliampere");
            appendLine(" 3| 3|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                     0.001|kA             |kiloampere");
            appendLine(" 4| 4|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                       0.1|Bi             |biot");
            appendLine(" 5| 5|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                       0.1|abA            |abampere");
            appendLine(" 6| 6|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                       0.1|               |EMU of current");
            appendLine(" 7| 7|1|20|6|100|100|x|x|x|x|0|0|0|0|           2997924536.8431|stA            |statampere");
            appendLine(" 8| 8|1|20|6| 50| 50|x|x|x|x|0|0|0|0|           2997924536.8431|               |ESU of current");
            appendLine(" 9| 9|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                       0.1|               |CGS e.m. unit");
            appendLine("10|10|1|20|6| 30| 30|x|x|x|x|0|0|0|0|           2997924536.8431|               |CGS e.s. unit");
        appendLine("</x505>");
        // Magnetic field strength with A/m as base. The oersted factor, 0.01256637062, is 4π/1000,
        // so 1 Oe is about 79.58 A/m.
        appendLine("<x506>");
            appendLine(" 1| 1|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                         1|A/m            |Ampere/meter");
            appendLine(" 2| 2|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                      0.01|               |A/cm");
            appendLine(" 3| 3|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                    0.0254|               |A/in");
            appendLine(" 4| 4|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                       0.1|abA/m          |abampere/meter");
            appendLine(" 5| 5|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                     0.001|               |abA/cm");
            appendLine(" 6| 6|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                   0.00254|               |abA/in");
            appendLine(" 7| 7|1|20|6| 80| 80|x|x|x|x|0|0|0|0|             0.01256637062|Oe             |oersted");
            appendLine(" 8| 8|1|20|6| 70| 70|x|x|x|x|0|0|0|0|             0.01256637062|Gi/cm          |gilbert/centimeter");
        appendLine("</x506>");
        // Current density with A/m² as base. The A/in² factor, 6.4516e-4, is again 0.0254².
        appendLine("<x507>");
            appendLine(" 1| 1|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                         1|A/m\u00b2      |Ampere/meter\u00b2");
            appendLine(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                      1e-4|               |A/cm\u00b2");
            appendLine(" 3| 3|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                 6.4516e-4|               |A/in\u00b2");
            appendLine(" 4| 4|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                6.4516e-10|A/mi\u00b2     |ampere/mil\u00b2");
            appendLine(" 5| 5|1|20|6| 10| 10|x|x|x|x|0|0|0|0|           5.067074792e-10|               |A/circular mil");
            appendLine(" 6| 6|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                      1e-5|               |abA/cm\u00b2");
        appendLine("</x507>");
        // Electric field with V/m as base. kV/cm carries 1e-5, so 3 kV/cm is 3 / 1e-5 = 300000
        // V/m.
        appendLine("<x508>");
            appendLine(" 1| 1|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                         1|V/m            |Volt/meter");
            appendLine(" 2| 2|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                      1e-3|               |kV/m");
            appendLine(" 3| 3|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                      1e-5|               |kV/cm");
            appendLine(" 4| 4|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                      0.01|               |V/cm");
            appendLine(" 5| 5|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                      1000|               |mV/m");
            appendLine(" 6| 6|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                   2.54e-5|               |kV/in");
            appendLine(" 7| 7|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                    0.0254|               |V/in");
            appendLine(" 8| 8|1|20|6|120|120|x|x|x|x|0|0|0|0|                   2.54e-5|V/mi           |vole/mil");
            appendLine(" 9| 9|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                       1e6|               |abV/cm");
            appendLine("10|10|1|20|6|100|100|x|x|x|x|0|0|0|0|            3.335646048e-5|               |stV/cm");
            appendLine("11|11|1|20|6|110|110|x|x|x|x|0|0|0|0|            8.472540962e-5|               |stV/in");
            appendLine("12|12|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                         1|N/C            |newton/coulomb");
        appendLine("</x508>");
        // Electric potential with the volt as base. The abvolt carries 1e8 and the statvolt
        // 3.335640484669e-3, so 1 statvolt is about 299.79 V.
        appendLine("<x509>");
            appendLine(" 1| 1|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                        1.|V              |volt");
            appendLine(" 2| 2|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                     1000.|mV             |millivolt");
            appendLine(" 3| 3|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                     0.001|kV             |kilovolt");
            appendLine(" 4| 4|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                    1.0e-6|MV             |megavolt");
            appendLine(" 5| 5|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                       1e8|abV            |abvolt");
            appendLine(" 6| 6|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                       1e8|               |EMU of elec.potential");
            appendLine(" 7| 7|1|20|6| 70| 70|x|x|x|x|0|0|0|0|         3.335640484669e-3|stV            |statvolt");
            appendLine(" 8| 8|1|20|6| 20| 20|x|x|x|x|0|0|0|0|         3.335640484669e-3|               |ESU of elec.potential");
        appendLine("</x509>");
        // Resistance with the ohm as base. The megohm at 1e-6 and the microhm at 1e6 show the rule
        // of every factor block: smaller units get larger factors.
        appendLine("<x510>");
            appendLine(" 1| 1|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                         1|               |ohm");
            appendLine(" 2| 2|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                      1e-6|               |megohm");
            appendLine(" 3| 3|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                       1e6|\u03bcohm      |microhm");
            appendLine(" 4| 4|1|20|6|100|100|x|x|x|x|0|0|0|0|                         1|V/A            |volt/ampere");
            appendLine(" 5| 5|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                         1|1/S            |reciprocal siemens");
            appendLine(" 6| 6|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                       1e9|               |abohm");
            appendLine(" 7| 7|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                       1e9|               |EMU of resistance");
            appendLine(" 8| 8|1|20|6| 90| 90|x|x|x|x|0|0|0|0|            1.11265003e-12|               |statohm");
            appendLine(" 9| 9|1|20|6| 20| 20|x|x|x|x|0|0|0|0|            1.11265003e-12|               |ESU of resistance");
            appendLine("10|10|1|20|6| 30| 30|x|x|x|x|0|0|0|0|        3.8740461439806e-8|               |Quantized Hall resistance");
        appendLine("</x510>");
        // Resistivity with the ohm metre as base. Ohm centimetre carries 100, so 1.7e-8 ohm m is
        // 1.7e-6 ohm cm.
        appendLine("<x511>");
            appendLine(" 1| 1|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                         1|               |ohm meter");
            appendLine(" 2| 2|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                       100|               |ohm centimeter");
            appendLine(" 3| 3|1|20|6| 60| 60|x|x|x|x|0|0|0|0|               39.37007874|               |ohm inch");
            appendLine(" 4| 4|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                       1e8|\u03bcohm cm   |microhm centimeter");
            appendLine(" 5| 5|1|20|6| 40| 40|x|x|x|x|0|0|0|0|               39370078.74|\u03bcohm in   |microhm inch");
            appendLine(" 6| 6|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                      1e11|               |abohm centimeter");
            appendLine(" 7| 7|1|20|6| 80| 80|x|x|x|x|0|0|0|0|           1.112653456e-10|               |statohm centimeter");
            appendLine(" 8| 8|1|20|6| 20| 20|x|x|x|x|0|0|0|0|               601530493.4|               |circular mil ohm/foot");
        appendLine("</x511>");
        // Conductance with the siemens as base. The mho and ampere/volt rows carry 1, so each
        // equals one siemens.
        appendLine("<x512>");
            appendLine(" 1| 1|1|20|6|110|110|x|x|x|x|0|0|0|0|                         1|S              |siemens");
            appendLine(" 2| 2|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                      1e-6|MS             |megasiemens");
            appendLine(" 3| 3|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                      1e-3|               |kS kilosiemens");
            appendLine(" 4| 4|1|20|6|100|100|x|x|x|x|0|0|0|0|                       1e3|mS             |millisiemens");
            appendLine(" 5| 5|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                       1e6|\u03bcsiemens  |microsiemens");
            appendLine(" 6| 6|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                         1|A/V            |ampere/volt");
            appendLine(" 7| 7|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                         1|               |mho");
            appendLine(" 8| 8|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                       1e6|               |gemmho");
            appendLine(" 9| 9|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                       1e6|\u03bcmho      |micromho");
            appendLine("10|10|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                      1e-9|               |abmho");
            appendLine("11|11|1|20|6|120|120|x|x|x|x|0|0|0|0|                  8.99e+11|               |statmho");
            appendLine("12|12|1|20|6| 10| 10|x|x|x|x|0|0|0|0|           25812.805626523|               |Quantized Hall conductance");
        appendLine("</x512>");
        // Conductivity with S/m as base. mho/cm carries 0.01, so 5 S/m is 0.05 mho/cm.
        appendLine("<x513>");
            appendLine(" 1| 1|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                         1|S/m            |siemens/meter");
            appendLine(" 2| 2|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                      1e12|pS/m           |picosiemens/m");
            appendLine(" 3| 3|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                         1|mho/m          |mho/m");
            appendLine(" 4| 4|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                      0.01|mho/cm         |mho/cm");
            appendLine(" 5| 5|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                      1e-9|abmho/m        |abmho/m");
            appendLine(" 6| 6|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                     1e-11|abmho/cm       |abmho/cm");
            appendLine(" 7| 7|1|20|6| 80| 80|x|x|x|x|0|0|0|0|           8.987524324e+11|stmho/m        |statmho/m");
            appendLine(" 8| 8|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                8987524324|stmho/cm       |statmho/cm");
        appendLine("</x513>");
        // Capacitance with the farad as base. The prefix rows run from exafarad at 1e-18 to
        // attofarad at 1e18, each factor being the reciprocal of its prefix, so 1 μF is 1 / 1e6 =
        // 1e-6 F.
        appendLine("<x514>");
            appendLine(" 1| 1|1|20|6|100|100|x|x|x|x|0|0|0|0|                         1|F              |farad");
            appendLine(" 2| 2|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                     1e-18|EF             |exafarad");
            appendLine(" 3| 3|1|20|6|190|190|x|x|x|x|0|0|0|0|                     1e-15|PF             |petafarad");
            appendLine(" 4| 4|1|20|6|220|220|x|x|x|x|0|0|0|0|                     1e-12|TF             |terafarad");
            appendLine(" 5| 5|1|20|6|120|120|x|x|x|x|0|0|0|0|                      1e-9|GF             |gigafarad");
            appendLine(" 6| 6|1|20|6|150|150|x|x|x|x|0|0|0|0|                      1e-6|MF             |megafarad");
            appendLine(" 7| 7|1|20|6|140|140|x|x|x|x|0|0|0|0|                      1e-3|kF             |kilofarad");
            appendLine(" 8| 8|1|20|6|130|130|x|x|x|x|0|0|0|0|                      1e-2|hF             |hectofarad");
            appendLine(" 9| 9|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                       0.1|daF            |dekafarad");
            appendLine("10|10|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                        10|dF             |decifarad");
            appendLine("11|11|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                       100|cF             |centifarad");
            appendLine("12|12|1|20|6|170|170|x|x|x|x|0|0|0|0|                      1000|mF             |millifarad");
            appendLine("13|13|1|20|6|160|160|x|x|x|x|0|0|0|0|                       1e6|\u03bcfarad    |microfarad");
            appendLine("14|14|1|20|6|180|180|x|x|x|x|0|0|0|0|                       1e9|nF             |nanofarad");
            appendLine("15|15|1|20|6|200|200|x|x|x|x|0|0|0|0|                      1e12|pF             |picofarad");
            appendLine("16|16|1|20|6|110|110|x|x|x|x|0|0|0|0|                      1e15|fF             |femtofarad");
            appendLine("17|17|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                      1e18|aF             |attofarad");
            appendLine("18|18|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                         1|C/V            |coulomb/volt");
            appendLine("19|19|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                      1e-9|abF            |abfarad");
            appendLine("20|20|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                      1e-9|               |EMU of capacitance");
            appendLine("21|21|1|20|6|210|210|x|x|x|x|0|0|0|0|           8.987551787e+11|stF            |statfarad");
            appendLine("22|22|1|20|6| 20| 20|x|x|x|x|0|0|0|0|           8.987551787e+11|               |ESU of capacitance");
        appendLine("</x514>");
        // Inductance with the henry as base, following the same prefix pattern as capacitance, so
        // 1 mH is 1 / 1000 H.
        appendLine("<x515>");
            appendLine(" 1| 1|1|20|6|120|120|x|x|x|x|0|0|0|0|                         1|H              |henry");
            appendLine(" 2| 2|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                     1e-18|EH             |exahenry");
            appendLine(" 3| 3|1|20|6|180|180|x|x|x|x|0|0|0|0|                     1e-15|PH             |petahenry");
            appendLine(" 4| 4|1|20|6|210|210|x|x|x|x|0|0|0|0|                     1e-12|TH             |terahenry");
            appendLine(" 5| 5|1|20|6|100|100|x|x|x|x|0|0|0|0|                      1e-9|GH             |gigahenry");
            appendLine(" 6| 6|1|20|6|140|140|x|x|x|x|0|0|0|0|                      1e-6|MH             |megahenry");
            appendLine(" 7| 7|1|20|6|130|130|x|x|x|x|0|0|0|0|                      1e-3|kH             |kilohenry");
            appendLine(" 8| 8|1|20|6|110|110|x|x|x|x|0|0|0|0|                      1e-2|hH             |hectohenry");
            appendLine(" 9| 9|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                       0.1|daH            |dekahenry");
            appendLine("10|10|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                        10|dH             |decihenry");
            appendLine("11|11|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                       100|cH             |centihenry");
            appendLine("12|12|1|20|6|160|160|x|x|x|x|0|0|0|0|                      1000|mH             |millihenry");
            appendLine("13|13|1|20|6|150|150|x|x|x|x|0|0|0|0|                       1e6|\u03bchenry    |microhenry");
            appendLine("14|14|1|20|6|170|170|x|x|x|x|0|0|0|0|                       1e9|nH             |nanohenry");
            appendLine("15|15|1|20|6|190|190|x|x|x|x|0|0|0|0|                      1e12|pH             |picohenry");
            appendLine("16|16|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                      1e15|fH             |femtohenry");
            appendLine("17|17|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                      1e18|aH             |attohenry");
            appendLine("18|18|1|20|6|220|220|x|x|x|x|0|0|0|0|                         1|Wb/A           |weber/ampere");
            appendLine("19|19|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                       1e9|abH            |abhenry");
            appendLine("20|20|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                       1e9|               |EMU of inductance");
            appendLine("21|21|1|20|6|200|200|x|x|x|x|0|0|0|0|            1.11265003e-12|stH            |stathenry");
            appendLine("22|22|1|20|6| 20| 20|x|x|x|x|0|0|0|0|            1.11265003e-12|               |ESU of inductance");
        appendLine("</x515>");
        // One-row block of category 540, which is in CompareIds.
        appendLine("<x540>");
            appendLine(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|               |Power Table");
        appendLine("</x540>");
        // Magnetomotive force with the ampere turn as base. The gilbert factor, 1.256637062, is
        // 4π/10.
        appendLine( "<x601>");
            appendLine(" 1| 1|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                         1|At             |ampere turn");
            appendLine(" 2| 2|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                     0.001|kAt            |kiloampere turn");
            appendLine(" 3| 3|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                      1000|mAt            |milliampere turn");
            appendLine(" 4| 4|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                       0.1|abAt           |abampere turn");
            appendLine(" 5| 5|1|20|6| 30| 30|x|x|x|x|0|0|0|0|               1.256637062|Gi             |gilbert");
        appendLine("</x601>");
        // A second field-strength block. Its oersted factor, 0.01256637061436, carries two more
        // digits than the one in <x506>.
        appendLine("<x602>");
            appendLine(" 1| 1|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                         1|A/m            |ampere/meter");
            appendLine(" 2| 2|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|At/m           |ampere turn/meter");
            appendLine(" 3| 3|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                     0.001|kA/m           |kiloampere/meter");
            appendLine(" 4| 4|1|20|6| 40| 40|x|x|x|x|0|0|0|0|          0.01256637061436|Oe             |oersted");
        appendLine("</x602>");
        // Magnetic flux with the weber as base. Maxwell and line both carry 1e8, so 1 Wb is 1e8
        // Mx.
        appendLine("<x603>");
            appendLine(" 1| 1|1|20|6|120|120|x|x|x|x|0|0|0|0|                         1|Wb             |weber");
            appendLine(" 2| 2|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                       1e3|mWb            |milliweber");
            appendLine(" 3| 3|1|20|6|110|110|x|x|x|x|0|0|0|0|                         1|V s            |volt second");
            appendLine(" 4| 4|1|20|6|100|100|x|x|x|x|0|0|0|0|            7957747.154594|               |unit pole");
            appendLine(" 5| 5|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                       100|               |megaline");
            appendLine(" 6| 6|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                       1e5|               |kiloline");
            appendLine(" 7| 7|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                       1e8|               |line");
            appendLine(" 8| 8|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                       1e8|Mx             |maxwell");
            appendLine(" 9| 9|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                         1|T m\u00b2      |tesla m\u00b2");
            appendLine("10|10|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                       1e4|T cm\u00b2     |tesla cm\u00b2");
            appendLine("11|11|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                       1e8|               |gauss cm\u00b2");
            appendLine("12|12|1|20|6| 10| 10|x|x|x|x|0|0|0|0|        4.8359767031852e14|               |Magnetic flux quantum");
        appendLine("</x603>");
        // Magnetic flux density with the tesla as base. Gauss carries 1e4, so 0.5 mT is 5 G, and
        // gamma at 1e9 makes a gamma one nanotesla.
        appendLine( "<x604>");
            appendLine(" 1| 1|1|20|6|110|110|x|x|x|x|0|0|0|0|                         1|T              |tesla");
            appendLine(" 2| 2|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                         1|               |Wb/m\u00b2");
            appendLine(" 3| 3|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                      1e-4|               |Wb/cm\u00b2");
            appendLine(" 4| 4|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                 6.4516e-4|               |Wb/in\u00b2");
            appendLine(" 5| 5|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                         1|               |Mx/m\u00b2");
            appendLine(" 6| 6|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                       1e4|               |Mx/cm\u00b2");
            appendLine(" 7| 7|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                     64516|               |Mx/in\u00b2");
            appendLine(" 8| 8|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                       1e4|Gs             |gauss");
            appendLine(" 9| 9|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                       1e4|               |line/cm\u00b2");
            appendLine("10|10|1|20|6|100|100|x|x|x|x|0|0|0|0|                     64516|               |line/in\u00b2");
            appendLine("11|11|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                       1e9|               |gamma");
        appendLine("</x604>");
        // Absorbed dose rate with the gray per second as base. rad/s and rem/s carry 100.
        appendLine( "<x701>");
            appendLine(" 1| 1|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                         1|Gy/s           |gray/sec");
            appendLine(" 2| 2|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                      1e-3|kGy/s          |kilogray/sec");
            appendLine(" 3| 3|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                      1000|mGy/s          |milligray/sec");
            appendLine(" 4| 4|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                       100|rad/s          |rad/sec");
            appendLine(" 5| 5|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|               |J/kg s");
            appendLine(" 6| 6|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                         1|W/kg           |watt/kilogram");
            appendLine(" 7| 7|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                         1|Sv/s           |sievert/sec");
            appendLine(" 8| 8|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                       100|rem/s          |rem/sec");
        appendLine("</x701>");
        // Radioactivity with the becquerel as base. The curie factor, 2.7027027027027e-11, is
        // 1/3.7e10, so 1 Ci is 3.7e10 Bq.
        appendLine("<x702>");
            appendLine(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|Bq             |becquerel");
            appendLine(" 2| 2|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                      1e-3|kBq            |kilobecquerel");
            appendLine(" 3| 3|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                       1e3|mBq            |millibecquerel");
            appendLine(" 4| 4|1|20|6| 20| 20|x|x|x|x|0|0|0|0|       2.7027027027027e-11|Ci             |curie");
            appendLine(" 5| 5|1|20|6| 60| 60|x|x|x|x|0|0|0|0|       2.7027027027027e-14|kCi            |kilocurie");
            appendLine(" 6| 6|1|20|6| 80| 80|x|x|x|x|0|0|0|0|        2.7027027027027e-8|mCi            |millicurie");
            appendLine(" 7| 7|1|20|6|100|100|x|x|x|x|0|0|0|0|                      1e-6|               |rutherford");
            appendLine(" 8| 8|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                         1|1/s            |one/sec");
            appendLine(" 9| 9|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                         1|               |disintegrations/s");
            appendLine("10|10|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                        60|               |disintegrations/min");
        appendLine("</x702>");
        // Exposure with C/kg as base. The roentgen and three related rows share 3875.9689922481,
        // so 1 R is 1 / 3875.97 ≈ 2.58e-4 C/kg.
        appendLine("<x703>");
            appendLine(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|C/kg           |coulomb/kg");
            appendLine(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                       1e3|mC/kg          |millicoulomb/kg");
            appendLine(" 3| 3|1|20|6| 50| 50|x|x|x|x|0|0|0|0|           3875.9689922481|R              |roentgen");
            appendLine(" 4| 4|1|20|6| 60| 60|x|x|x|x|0|0|0|0|           3875.9689922481|               |tissue roentgen");
            appendLine(" 5| 5|1|20|6| 30| 30|x|x|x|x|0|0|0|0|           3875.9689922481|               |parker");
            appendLine(" 6| 6|1|20|6| 40| 40|x|x|x|x|0|0|0|0|           3875.9689922481|               |rep");
        appendLine("</x703>");
        // Absorbed dose whose base is the rad. Gray carries 0.01, so 1 Gy is 100 rad.
        appendLine("<x704>");
            appendLine(" 1| 1|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                         1|rd             |rad");
            appendLine(" 2| 2|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                       1e3|mrd            |millirad");
            appendLine(" 3| 3|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                      0.01|               |J/kg");
            appendLine(" 4| 4|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                      1e-5|               |J/g");
            appendLine(" 5| 5|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                      1e-7|               |J/cg");
            appendLine(" 6| 6|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                      1e-8|               |J/mg");
            appendLine(" 7| 7|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                      0.01|Gy             |gray");
            appendLine(" 8| 8|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                      1e-5|kGy            |kilogray");
            appendLine(" 9| 9|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                        10|mGy            |milligray");
        appendLine("</x704>");
        // Luminance with cd/m² as base. Here the factor is padded after the number ('1   |')
        // rather than before it, so numbers can sit at either end of their padding. The ids are
        // not in order: id 5 comes before 3 and 4.
        appendLine("<x801>");
            appendLine(" 1| 1|1|20|6| 70| 70|x|x|x|x|0|0|0|0|  1                       |               |cd/m\u00b2");
            appendLine(" 2| 2|1|20|6| 40| 40|x|x|x|x|0|0|0|0|  0.0001                  |               |cd/cm\u00b2");
            appendLine(" 5| 5|1|20|6| 90| 90|x|x|x|x|0|0|0|0|  0.001                   |               |kcd/m\u00b2");
            appendLine(" 3| 3|1|20|6| 50| 50|x|x|x|x|0|0|0|0|  0.092903040000084       |               |cd/ft\u00b2");
            appendLine(" 4| 4|1|20|6| 60| 60|x|x|x|x|0|0|0|0|  0.00064516              |               |cd/in\u00b2");
            appendLine(" 6| 6|1|20|6|180|180|x|x|x|x|0|0|0|0|  0.0001                  |sb             |stlib");
            appendLine(" 7| 7|1|20|6|130|130|x|x|x|x|0|0|0|0|  1                       |               |lumen/m\u00b2/steradian");
            appendLine(" 8| 8|1|20|6|110|110|x|x|x|x|0|0|0|0|  0.0001                  |               |lumen/cm\u00b2/steradian");
            appendLine(" 9| 9|1|20|6|120|120|x|x|x|x|0|0|0|0|  0.092903040000084       |               |lumen/ft\u00b2/steradian");
            appendLine("10|10|1|20|6|190|190|x|x|x|x|0|0|0|0|  1.4641288433382e-7      |               |W/cm\u00b2/steradian(@555nm)");
            appendLine("11|11|1|20|6|160|160|x|x|x|x|0|0|0|0|  1                       |nt             |nit");
            appendLine("12|12|1|20|6|150|150|x|x|x|x|0|0|0|0|  1000                    |mnt            |millinit");
            appendLine("13|13|1|20|6|100|100|x|x|x|x|0|0|0|0|  3.1415926535898e-4      |L              |lambert");
            appendLine("14|14|1|20|6|140|140|x|x|x|x|0|0|0|0|  3.1415926535898e-1      |mL             |millilambert");
            appendLine("15|15|1|20|6| 80| 80|x|x|x|x|0|0|0|0|  0.29186350796042        |fL             |foot-lambert");
            appendLine("16|16|1|20|6| 10| 10|x|x|x|x|0|0|0|0|  3.1415926535898         |               |apostilb");
            appendLine("17|17|1|20|6| 20| 20|x|x|x|x|0|0|0|0|  3.1415926535898         |               |blondel");
            appendLine("18|18|1|20|6| 30| 30|x|x|x|x|0|0|0|0|  31415926.535898         |               |bril");
            appendLine("19|19|1|20|6|170|170|x|x|x|x|0|0|0|0|  3141.5926535898         |               |skot");
        appendLine("</x801>");
        // Illuminance with the lux as base. Foot-candle carries 0.092903040000084, so 1 fc is
        // about 10.764 lx.
        appendLine("<x802>");
            appendLine(" 1| 1|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                         1|lx             |lux");
            appendLine(" 2| 2|1|20|6|100|100|x|x|x|x|0|0|0|0|                         1|m*c            |meter-candle");
            appendLine(" 3| 3|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                      1e-4|cm*c           |centimeter-candle");
            appendLine(" 4| 4|1|20|6| 50| 50|x|x|x|x|0|0|0|0|         0.092903040000084|ft*c           |foot-candle");
            appendLine(" 5| 5|1|20|6| 40| 40|x|x|x|x|0|0|0|0|         0.023225760000021|               |flame");
            appendLine(" 6| 6|1|20|6|120|120|x|x|x|x|0|0|0|0|                      1e-4|ph             |phot");
            appendLine(" 7| 7|1|20|6|110|110|x|x|x|x|0|0|0|0|                      1000|               |nox");
            appendLine(" 8| 8|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                         1|               |candela steradian/m\u00b2");
            appendLine(" 9| 9|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                         1|lm/m\u00b2     |lumen/meter\u00b2");
            appendLine("10|10|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                      1e-4|lm/cm\u00b2    |lumen/cm\u00b2");
            appendLine("11|11|1|20|6| 70| 70|x|x|x|x|0|0|0|0|         0.092903040000084|lm/ft\u00b2    |lumen/foot\u00b2");
            appendLine("12|12|1|20|6| 10| 10|x|x|x|x|0|0|0|0|        1.4641288433382e-7|W/cm\u00b2     |W/cm\u00b2 @555nm");
        appendLine("</x802>");
        // Luminous intensity with the international candle as base. Several rows share the symbol
        // c, so the symbol alone does not identify a row.
        appendLine( "<x803>");
            appendLine(" 1| 1|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                         1|c              |candle Int. SI");
            appendLine(" 2| 2|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                       .95|c              |candle German");
            appendLine(" 3| 3|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                       .96|c              |candle(uk)");
            appendLine(" 4| 4|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                         1|               |candle(pentane)");
            appendLine(" 5| 5|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                       0.1|               |pentane candle(10[c] power)");
            appendLine(" 6| 6|1|20|6| 70| 70|x|x|x|x|0|0|0|0|               1.111111111|               |hefner candle");
            appendLine(" 7| 7|1|20|6| 60| 60|x|x|x|x|0|0|0|0|              0.1040582726|               |carcel unit");
            appendLine(" 8| 8|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|               |bougie decimal");
            appendLine(" 9| 9|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                         1|lm/sr          |lumen/steradian");
        appendLine("</x803>");
        // Resolution with dot per metre as base. dot/in carries 0.0254, so 300 dpi is 300 / 0.0254
        // ≈ 11811 dots per metre. The pixel-per-inch row repeats the dot-per-inch factor.
        appendLine( "<x804>");
            appendLine(" 1| 1|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                         1|               |dot/m");
            appendLine(" 2| 2|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                     0.001|               |dot/mm");
            appendLine(" 3| 3|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                    0.3048|               |dot/ft");
            appendLine(" 4| 4|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                    0.0254|               |dot/in");
            appendLine(" 5| 5|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                    0.0254|               |pixel/in");
        appendLine("</x804>");
        // Frequency rows follow the same prefix pattern as capacitance: GHz carries 1e-9, so 2.4
        // GHz is 2.4e9 Hz.
        appendLine( "<x805>");
            appendLine(" 1| 1|1|20|6|130|130|x|x|x|x|0|0|0|0|                         1|Hz             |hertz");
            appendLine(" 2| 2|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                     1e-18|EHz            |exahertz");
            appendLine(" 3| 3|1|20|6|190|190|x|x|x|x|0|0|0|0|                     1e-15|PHz            |petahertz");
            appendLine(" 4| 4|1|20|6|210|210|x|x|x|x|0|0|0|0|                     1e-12|THz            |terahertz");
            appendLine(" 5| 5|1|20|6|110|110|x|x|x|x|0|0|0|0|                      1e-9|GHz            |gigahertz");
            appendLine(" 6| 6|1|20|6|150|150|x|x|x|x|0|0|0|0|                      1e-6|MHz            |megahertz");
            appendLine(" 7| 7|1|20|6|140|140|x|x|x|x|0|0|0|0|                      1e-3|kHz            |kilohertz");
            appendLine(" 8| 8|1|20|6|120|120|x|x|x|x|0|0|0|0|                      0.01|hHz            |hectohertz");
            appendLine(" 9| 9|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                       0.1|daHz           |dekahertz");
            appendLine("10|10|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                        10|dHz            |decihertz");
            appendLine("11|11|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                       100|cHz            |centihertz");
            appendLine("12|12|1|20|6|170|170|x|x|x|x|0|0|0|0|                      1000|mHz            |millihertz");
            appendLine("13|13|1|20|6|160|160|x|x|x|x|0|0|0|0|                       1e6|\u03bcHz       |microhertz");
            appendLine("14|14|1|20|6|180|180|x|x|x|x|0|0|0|0|                       1e9|nHz            |nanohertz");
            appendLine("15|15|1|20|6|200|200|x|x|x|x|0|0|0|0|                      1e12|pHz            |picohertz");
            appendLine("16|16|1|20|6|100|100|x|x|x|x|0|0|0|0|                      1e15|fHz            |femtohertz");
            appendLine("17|17|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                      1e18|aHz            |attohertz");
            appendLine("18|18|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                         1|               |cycle/second");
            // The first wavelength row holds the speed of light in exametres, 2.99792458e-10. Each
            // following row scales it by its own length prefix, up to 299792458 in metres.
            appendLine("19|19|1|20|6|250|250|x|x|x|x|0|0|0|0|            2.99792458e-10|Em             |waveL. in exameters");
            appendLine("20|20|1|20|6|330|330|x|x|x|x|0|0|0|0|             2.99792458e-7|Pm             |waveL. in petametres");
            appendLine("21|21|1|20|6|340|340|x|x|x|x|0|0|0|0|             2.99792458e-4|Tm             |waveL. in terametres");
            appendLine("22|22|1|20|6|260|260|x|x|x|x|0|0|0|0|               0.299792458|Gm             |waveL. in gigametres");
            appendLine("23|23|1|20|6|290|290|x|x|x|x|0|0|0|0|                299.792458|Mm             |waveL. in megametres");
            appendLine("24|24|1|20|6|280|280|x|x|x|x|0|0|0|0|                299792.458|km             |waveL. in kilometres");
            appendLine("25|25|1|20|6|270|270|x|x|x|x|0|0|0|0|                2997924.58|hm             |waveL. in hectometres");
            appendLine("26|26|1|20|6|240|240|x|x|x|x|0|0|0|0|                29979245.8|dam            |waveL. in dekametres");
            appendLine("27|27|1|20|6|300|300|x|x|x|x|0|0|0|0|                 299792458|m              |waveL. in metres");
            appendLine("28|28|1|20|6|230|230|x|x|x|x|0|0|0|0|                2997924580|dm             |waveL. in decimetres");
            appendLine("29|29|1|20|6|220|220|x|x|x|x|0|0|0|0|            2.99792458e+10|cm             |waveL. in centimetres");
            appendLine("30|30|1|20|6|320|320|x|x|x|x|0|0|0|0|            2.99792458e+11|mm             |waveL. in millimetres");
            appendLine("31|31|1|20|6|310|310|x|x|x|x|0|0|0|0|            2.99792458e+14|               |waveL. in micrometres");
            appendLine("32|32|1|20|6| 10| 10|x|x|x|x|0|0|0|0|            1.23558979e+20|               |Electron Compton waveL.");
            appendLine("33|33|1|20|6| 30| 30|x|x|x|x|0|0|0|0|           2.268731533e+23|               |Proton Compton waveL.");
            appendLine("34|34|1|20|6| 20| 20|x|x|x|x|0|0|0|0|           2.271858745e+23|               |Neutron Compton waveL.");
        appendLine("</x805>");
        // The blocks for 810 to 814 are single rows with factor 1 and a title.
        appendLine("<x810>");
            appendLine(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|               |ShoeW");
        appendLine("</x810>");
        appendLine("<x811>");
            appendLine(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|               |ShoeM");
        appendLine("</x811>");
        appendLine("<x812>");
            appendLine(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|               |ClothingW");
        appendLine("</x812>");
        appendLine("<x813>");
            appendLine(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|               |ClothingM");
        appendLine("</x813>");
        appendLine("<x814>");
            appendLine(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|               |Ring Size");
        appendLine("</x814>");
        // Circle block with x as the radius. At r = 2 the rows give a diameter of 4, a
        // circumference of 2π × 2 ≈ 12.566, an area of π × 2² ≈ 12.566, a volume of 4/3 π × 2³ ≈
        // 33.51 and a surface of 4π × 2² ≈ 50.27. The caret marks a power, and π is written as
        // 3.1415926536. The bounds are 1e-12 and 1e12, positive unlike those of the other
        // expression blocks.
        appendLine( "<x970>");
            appendLine(" 1| 1|1|20|6| 10| 10|x|x                   |x|x|1e-12|1e12|0|0|1| |Radius");
            appendLine(" 2| 2|1|20|6| 20| 20|x|2*x                 |x|x|1e-12|1e12|0|0|1| |Diameter");
            appendLine(" 3| 3|1|20|6| 30| 30|x|3.1415926536*2*x    |x|x|1e-12|1e12|0|0|1| |Circumference of Circle");
            appendLine(" 4| 4|1|20|6| 40| 40|x|3.1415926536*x^2    |x|x|1e-12|1e12|0|0|1| |Area of Circle");
            appendLine(" 5| 5|1|20|6| 50| 50|x|4/3*3.1415926536*x^3|x|x|1e-12|1e12|0|0|1| |Volume of Sphere");
            appendLine(" 6| 5|1|20|6| 50| 50|x|4*3.1415926536*x^2  |x|x|1e-12|1e12|0|0|1| |Surface area of Sphere");
        appendLine("</x970>");
        // Logarithmic ratios with the bel as base. Decibel carries 10, so 3 B is 30 dB, and neper
        // carries 1.151277918, which is ln(10)/2.
        appendLine( "<x971>");
            appendLine(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|B              |bel");
            appendLine(" 2| 2|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                        10|dB             |decibel");
            appendLine(" 3| 3|1|20|6| 30| 30|x|x|x|x|0|0|0|0|               1.151277918|Np             |neper");
        appendLine("</x971>");
        // Metric prefixes treated as units, with 'none' as base. Each factor is the reciprocal of
        // its prefix, so 5000 none is 5000 × 1e-3 = 5 kilo.
        appendLine("<x972>");
            appendLine(" 1| 1|1|20|6|140|140|x|x|x|x|0|0|0|0|                         1|               |none");
            appendLine(" 2| 2|1|20|6|190|190|x|x|x|x|0|0|0|0|                     1e-24|Y              |yotta");
            appendLine(" 3| 3|1|20|6|210|210|x|x|x|x|0|0|0|0|                     1e-21|Z              |zetta");
            appendLine(" 4| 4|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                     1e-18|E              |exa");
            appendLine(" 5| 5|1|20|6|150|150|x|x|x|x|0|0|0|0|                     1e-15|P              |peta");
            appendLine(" 6| 6|1|20|6|170|170|x|x|x|x|0|0|0|0|                     1e-12|T              |tera");
            appendLine(" 7| 7|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                      1e-9|G              |giga");
            appendLine(" 8| 8|1|20|6|100|100|x|x|x|x|0|0|0|0|                      1e-6|M              |mega");
            appendLine(" 9| 9|1|20|6| 90| 90|x|x|x|x|0|0|0|0|                      1e-3|k              |kilo");
            appendLine("10|10|1|20|6| 80| 80|x|x|x|x|0|0|0|0|                      1e-2|h              |hecto");
            appendLine("11|11|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                      1e-1|da             |deka");
            appendLine("12|12|1|20|6| 30| 30|x|x|x|x|0|0|0|0|                        10|d              |deci");
            appendLine("13|13|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                       1e2|c              |centi");
            appendLine("14|14|1|20|6|120|120|x|x|x|x|0|0|0|0|                       1e3|m              |milli");
            appendLine("15|15|1|20|6|110|110|x|x|x|x|0|0|0|0|                       1e6|\u03bc         |micro");
            appendLine("16|16|1|20|6|130|130|x|x|x|x|0|0|0|0|                       1e9|n              |nano");
            appendLine("17|17|1|20|6|160|160|x|x|x|x|0|0|0|0|                      1e12|p              |pico");
            appendLine("18|18|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                      1e15|f              |femto");
            appendLine("19|19|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                      1e18|a              |atto");
            appendLine("20|20|1|20|6|200|200|x|x|x|x|0|0|0|0|                      1e21|z              |zepto");
            appendLine("21|21|1|20|6|180|180|x|x|x|x|0|0|0|0|                      1e24|y              |yocto");
        appendLine("</x972>");
        // Typography block with the twip as base. The inch factor, 0.000694444444444, is 1/1440
        // and the point factor is 0.05, so 20 twips make a point. The metre factor,
        // 1.7638888888889e-5, gives about 56693 twips per metre, matching the twip row of the
        // length block.
        appendLine( "<x973>");
            appendLine(" 1| 1|1|20|6|150|150|x|x|x|x|0|0|0|0|                         1|               |twip");
            appendLine(" 2| 2|1|20|6| 90| 90|x|x|x|x|0|0|0|0|        1.7638888888889e-5|m              |meter");
            appendLine(" 3| 3|1|20|6| 40| 40|x|x|x|x|0|0|0|0|        1.7638888888889e-3|cm             |centimeter");
            appendLine(" 4| 4|1|20|6|100|100|x|x|x|x|0|0|0|0|        1.7638888888889e-2|mm             |millimeter");
            appendLine(" 5| 5|1|20|6| 20| 20|x|x|x|x|0|0|0|0|         0.008333333333333|               |character(X)");
            appendLine(" 6| 6|1|20|6| 30| 30|x|x|x|x|0|0|0|0|         0.004166666666667|               |character(Y)");
            appendLine(" 7| 7|1|20|6|110|110|x|x|x|x|0|0|0|0|         0.066666666666667|               |pixel(X)");
            appendLine(" 8| 8|1|20|6|120|120|x|x|x|x|0|0|0|0|         0.066666666666667|               |pixel(Y)");
            appendLine(" 9| 9|1|20|6| 80| 80|x|x|x|x|0|0|0|0|         0.000694444444444|in             |inch");
            appendLine("10|10|1|20|6| 50| 50|x|x|x|x|0|0|0|0|        0.0041666666666667|               |pica(computer)");
            appendLine("11|11|1|20|6|130|130|x|x|x|x|0|0|0|0|        4.1822917084896e-3|               |pica(printer)");
            appendLine("12|12|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                      0.05|               |PostScript point");
            appendLine("13|13|1|20|6| 60| 60|x|x|x|x|0|0|0|0|                      0.05|               |point(computer)");
            appendLine("14|14|1|20|6|140|140|x|x|x|x|0|0|0|0|                 0.0501875|               |point(printer)");
            appendLine("15|15|1|20|6| 70| 70|x|x|x|x|0|0|0|0|                  0.100375|               |en");
        appendLine("</x973>");
        // Cooking volume with the metric cup as base. Milliliter at 250 and liter at 0.25 make the
        // cup 250 mL, so teaspoon(metric) at 50 per cup is 5 mL and tablespoon(metric) at 16.6665
        // is about 15 mL.
        appendLine( "<x974>");
            appendLine(" 1| 1|1|20|6| 20| 20|x|x|x|x|0|0|0|0|                         1|               |cup(metric)");
            appendLine(" 2| 2|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                 1.0566882|               |cup(us)");
            appendLine(" 3| 3|1|20|6| 30| 30|x|x|x|x|0|0|0|0|               405.7682707|               |dash");
            appendLine(" 4| 4|1|20|6| 40| 40|x|x|x|x|0|0|0|0|                         1|               |demi");
            appendLine(" 5| 5|1|20|6| 50| 50|x|x|x|x|0|0|0|0|                        25|               |dessertspoon");
            appendLine(" 6| 6|1|20|6| 60| 60|x|x|x|x|0|0|0|0|              67.628045125|               |dram");
            appendLine(" 7| 7|1|20|6| 70| 70|x|x|x|x|0|0|0|0|            4869.219248475|               |drop");
            appendLine(" 8| 8|1|20|6| 90| 90|x|x|x|x|0|0|0|0|              0.0660430125|               |gallon(us)");
            appendLine(" 9| 9|1|20|6| 80| 80|x|x|x|x|0|0|0|0|              0.0549923120|               |gallon(uk)");
            appendLine("10|10|1|20|6|100|100|x|x|x|x|0|0|0|0|              5.6356704502|               |jigger");
            appendLine("11|11|1|20|6|110|110|x|x|x|x|0|0|0|0|                   0.00025|               |kiloliter");
            appendLine("12|12|1|20|6|120|120|x|x|x|x|0|0|0|0|                      0.25|               |liter");
            appendLine("13|13|1|20|6|130|130|x|x|x|x|0|0|0|0|                       250|               |milliliter");
            appendLine("14|14|1|20|6|150|150|x|x|x|x|0|0|0|0|                8.45350565|               |ounce(us)");
            appendLine("15|15|1|20|6|140|140|x|x|x|x|0|0|0|0|               8.798769925|               |ounce(uk)");
            appendLine("16|16|1|20|6|170|170|x|x|x|x|0|0|0|0|                 0.0283776|               |peck(us)");
            appendLine("17|17|1|20|6|160|160|x|x|x|x|0|0|0|0|                0.02749615|               |peck(uk)");
            appendLine("18|18|1|20|6|180|180|x|x|x|x|0|0|0|0|             811.536541425|               |pinch");
            appendLine("19|19|1|20|6|190|190|x|x|x|x|0|0|0|0|                 0.5283441|               |pint(us)");
            appendLine("20|20|1|20|6|200|200|x|x|x|x|0|0|0|0|              0.4399384965|               |pint(uk)");
            appendLine("21|21|1|20|6|210|210|x|x|x|x|0|0|0|0|                8.45350565|               |pony");
            appendLine("22|22|1|20|6|230|230|x|x|x|x|0|0|0|0|                0.26417205|               |quart(us)");
            appendLine("23|23|1|20|6|220|220|x|x|x|x|0|0|0|0|                0.21996925|               |quart(uk)");
            appendLine("24|24|1|20|6|240|240|x|x|x|x|0|0|0|0|              8.4535056755|               |shot");
            appendLine("25|25|1|20|6|260|260|x|x|x|x|0|0|0|0|               16.90701125|               |tablespoon(us)");
            appendLine("26|26|1|20|6|250|250|x|x|x|x|0|0|0|0|              17.597539875|               |tablespoon(uk)");
            appendLine("27|27|1|20|6|270|270|x|x|x|x|0|0|0|0|                   16.6665|               |tablespoon(metric)");
            appendLine("28|28|1|20|6|300|300|x|x|x|x|0|0|0|0|                 50.721035|               |teaspoon(us)");
            appendLine("29|29|1|20|6|290|290|x|x|x|x|0|0|0|0|             51.4412119675|               |teaspoon(uk)");
            appendLine("30|30|1|20|6|310|310|x|x|x|x|0|0|0|0|                        50|               |teaspoon(metric)");
            appendLine("31|31|1|20|6|280|280|x|x|x|x|0|0|0|0|                 1.3198155|               |teacup(uk)");
        appendLine("</x974>");
        // Lumber volume with the cubic metre as base. Its cord and board-foot factors match those
        // of the volume block, and the 1000-board-feet row carries one thousandth of the
        // board-foot factor.
        appendLine( "<x975>");
            appendLine(" 1| 1|1|20|6|140|140|x|x|x|x|0|0|0|0|                         1|m\u00b3        |cubic meter");
            appendLine(" 2| 2|1|20|6|120|120|x|x|x|x|0|0|0|0|               35.31466672|ft\u00b3       |cubic foot");
            appendLine(" 3| 3|1|20|6|130|130|x|x|x|x|0|0|0|0|               61023.74409|in\u00b3       |cubic inch");
            appendLine(" 4| 4|1|20|6| 80| 80|x|x|x|x|0|0|0|0|               423.7760007|               |board feet");
            appendLine(" 5| 5|1|20|6| 40| 40|x|x|x|x|0|0|0|0|              0.4237760007|               |1000 board feet");
            appendLine(" 6| 6|1|20|6| 90| 90|x|x|x|x|0|0|0|0|              0.2758958338|               |cord");
            appendLine(" 7| 7|1|20|6| 70| 70|x|x|x|x|0|0|0|0|               0.441433334|cord           |80 cubic ft");
            appendLine(" 8| 8|1|20|6|100|100|x|x|x|x|0|0|0|0|                2.20716667|               |cord feet");
            appendLine(" 9| 9|1|20|6|150|150|x|x|x|x|0|0|0|0|              0.3531466672|               |cunit");
            appendLine("10|10|1|20|6|160|160|x|x|x|x|0|0|0|0|               24.92800004|               |pallet");
            appendLine("11|11|1|20|6|110|110|x|x|x|x|0|0|0|0|               10.59440002|               |cross tie");
            appendLine("12|12|1|20|6|170|170|x|x|x|x|0|0|0|0|               6.726603185|               |switch tie");
            appendLine("13|13|1|20|6| 30| 30|x|x|x|x|0|0|0|0|               3.390208005|1000 ft\u00b2  |1/8-inch panels");
            appendLine("14|14|1|20|6| 20| 20|x|x|x|x|0|0|0|0|               1.695104003|1000 ft\u00b2  |1/4-inch panels");
            appendLine("15|15|1|20|6| 60| 60|x|x|x|x|0|0|0|0|               1.130069335|1000 ft\u00b2  |3/8-inch panels");
            appendLine("16|16|1|20|6| 10| 10|x|x|x|x|0|0|0|0|              0.8475520013|1000 ft\u00b2  |1/2-inch panels");
            appendLine("17|17|1|20|6| 50| 50|x|x|x|x|0|0|0|0|              0.5650346675|1000 ft\u00b2  |3/4-inch panels");
        appendLine("</x975>");
        // One-row block of category 976, the last id in CompareIds.
        appendLine( "<x976>");
            appendLine(" 1| 1|1|20|6| 10| 10|x|x|x|x|0|0|0|0|                         1|               |TOEFL Score Comparison");
        appendLine("</x976>");
        // The first user block, for category 1000. Its rows have 'u' in the eighth field where
        // built-in blocks have 'x', and factors relative to the metre, so one toise is 1 /
        // 0.5130731 ≈ 1.949 m.
        appendLine( "<x1000>");
            appendLine(" 1| 1|1|20|6| 10| 10|u|x|x|x|0|0|0|0|              1|               |metre");
            appendLine(" 2| 2|1|20|6| 20| 20|u|x|x|x|0|0|0|0|      0.5130731|               |toise");
            appendLine(" 3| 3|1|20|6| 30| 30|u|x|x|x|0|0|0|0|         3.4305|               |palmo (Florence)");
            appendLine(" 4| 4|1|20|6| 40| 40|u|x|x|x|0|0|0|0|         3.3580|               |stopa");
            appendLine(" 5| 5|1|20|6| 50| 50|u|x|x|x|0|0|0|0|         3.5894|               |pie");
        appendLine("</x1000>");
        // User temperature with the same expressions as <x108>, but with bounds of -1e9 and 1e9
        // instead of values near absolute zero, and names that are the symbols alone.
        appendLine( "<x1001>");
            appendLine(" 1| 1|1|20|6| 40| 40|u|9/5*(x-273.15)+32       |x|x|-1e9|1e9|0|0|1| |\u00b0F");
            appendLine(" 2| 2|1|20|6| 50| 50|u|459.67+9/5*(x-273.15)+32|x|x|-1e9|1e9|0|0|1| |\u00b0R");
            appendLine(" 3| 3|1|20|6| 30| 30|u|x-273.15                |x|x|-1e9|1e9|0|0|1| |\u00b0C");
            appendLine(" 4| 4|1|20|6| 10| 10|u|x                       |x|x|-1e9|1e9|0|0|1| |K");
            appendLine(" 5| 5|1|20|6| 20| 20|u|(x-273.15)*4/5          |x|x|-1e9|1e9|0|0|1| |\u00b0r");
        appendLine("</x1001>");
        // User expressions block. The sixth and seventh fields differ here (20 and 30 on the third
        // row), while they are equal in built-in blocks. At x = 2 the second to fourth rows give
        // 35.6, 27 and 16 − 8 + 4 − 2 + 1 = 11. The logarithm row's label spells its two terms as
        // Log and Log10.
        appendLine( "<x1002>");
            appendLine(" 1| 1|1|20|6| 10| 10|u|x                       |x|x|-1e9|1e9|0|0|1| |x <known>");
            appendLine(" 2| 2|1|20|6| 20| 20|u|9/5*x+32.0              |x|x|-1e9|1e9|0|0|1| |(9/5*x+32)");
            appendLine(" 3| 3|1|20|6| 20| 30|u|(x+1)^3                 |x|x|-1e9|1e9|0|0|1| |(x+1)^3");
            appendLine(" 4| 4|1|20|6| 30| 40|u|x^4-x^3+x^2-x+1         |x|x|-1e9|1e9|0|0|1| |(x^4-x^3+x^2-x+1)");
            appendLine(" 5| 5|1|20|6| 40| 50|u|ln(x)+log(x)            |x|x|-1e9|1e9|0|0|1| |(Log(x)+Log10(x))");
            appendLine(" 6| 6|1|20|6| 50| 60|u|sin(x*180/pi)           |x|x|-1e9|1e9|0|0|1| |(sin(x*180/pi))");
            // A cubic written with both E and e exponents, with its own bounds of -500 and 10000.
            // At x = 100 it gives -4.20247e-12 × 1e6 + 2.13043e-8 × 1e4 − 6.20064e-6 × 100 +
            // 0.238534 ≈ 0.238123.
            appendLine(" 7| 7|1|20|6| 40| 70|u|-4.20247E-12*x^3+2.13043E-8*x^2-6.20064e-6*x+0.238534 |x|x|-500|10000|0|0|1| |(Cp of Air [\u00b0F])");
        appendLine("</x1002>");
        // The user unit list, the last block. It holds one row keyed 101|101, the same id as
        // DefaultRow, with factor 1.0 and the name meter.
        appendLine("<uUNITS>");
            appendLine("101|101|1|20|6|100|100|x|x|x|x|0|0|0|0|                    1.0 |               |meter");
        appendLine("</uUNITS>");
    }
}
