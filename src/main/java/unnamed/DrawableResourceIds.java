/*
 * Holds hundreds of named int constants, every one a public static final field set from a literal,
 * inside a final class with no methods and no mutable state. Callers read a value by field name.
 * Each initializer is a compile-time constant, so javac copies the number straight into every
 * class that uses the field. A value changed here therefore reaches a caller only after that
 * caller is recompiled as well. Within each name family the values rise in the character order of
 * the names, not in the order of their numeric suffixes, and the order of declaration in the
 * source has no effect on any value.
 */
package unnamed;

/**
 * Declared final, so no subclass can add to or shadow the table. No constructor is declared, so
 * the compiler supplies the default one, but an instance would carry nothing because every member
 * is static.
 */
public final class DrawableResourceIds {

	/**
	 * The single-digit box constants are not consecutive: box1 is 2131230863 and box2 is
	 * 2131230890, 27 apart. The 26 values from 2131230864 to 2131230889 belong to box10 through
	 * box19 and box130 through box145, because "box1" is a prefix that sorts before all of those
	 * longer names.
	 */
	public static final int box1 = 2131230863;
	public static final int box2 = 2131230890;
	public static final int box3 = 2131230901;
	public static final int box4 = 2131230912;
	/**
	 * Each single-digit box value sits just below its two-digit siblings. box5 is 2131230923,
	 * box50 through box59 take 2131230924 to 2131230933, and box6 follows at 2131230934. Adding 1
	 * to a box value therefore does not give the next box by number.
	 */
	public static final int box5 = 2131230923;
	public static final int box6 = 2131230934;
	public static final int box7 = 2131230945;
	/**
	 * box8 (2131230956) and box9 (2131230959) are three apart because box80 and box81 take
	 * 2131230957 and 2131230958 between them. So "box8" sorts before "box80", which sorts before
	 * "box9".
	 */
	public static final int box8 = 2131230956;
	public static final int box9 = 2131230959;
	/**
	 * circle is 2131230978, one below circle_back (2131230979) and two below circle_transparent
	 * (2131230980), which are declared much later. Values are grouped by name, not by where the
	 * field appears in this class.
	 */
	public static final int circle = 2131230978;
	/**
	 * square (2131231696) and square_w (2131231697) are adjacent, as are star1 and star1_w, heart1
	 * and heart1_w, and rombus and rombus_w. In each pair the plain name has the lower value,
	 * because a shorter prefix sorts first.
	 */
	public static final int square = 2131231696;
	/**
	 * hex is 2131231213, followed by hex_h (1214), hex_hw (1215), hex_w (1216), hexgonback (1217)
	 * and hexh (1218) in the last four digits. The underscore sorts before any lowercase letter,
	 * so every hex_ name comes before hexgonback and hexh.
	 */
	public static final int hex = 2131231213;

	/**
	 * box10 through box13 take 2131230864 to 2131230867, directly after box1. The run then breaks,
	 * because box130 through box139 sort between "box13" and "box14", which pushes box14 up to
	 * 2131230878.
	 */
	public static final int box10 = 2131230864;
	public static final int box11 = 2131230865;
	public static final int box12 = 2131230866;
	public static final int box13 = 2131230867;
	/**
	 * box14 is 2131230878, ten above box13 (2131230867). The gap holds box130 through box139 at
	 * 2131230868 to 2131230877.
	 */
	public static final int box14 = 2131230878;
	public static final int box15 = 2131230885;
	public static final int box16 = 2131230886;
	public static final int box17 = 2131230887;
	public static final int box18 = 2131230888;
	public static final int box19 = 2131230889;
	/**
	 * box20 (2131230891) follows box2 (2131230890) directly. From here on, each ten-block of box
	 * names stays unbroken, because no three-digit box name begins with 2 through 8.
	 */
	public static final int box20 = 2131230891;
	public static final int box21 = 2131230892;
	public static final int box22 = 2131230893;
	public static final int box23 = 2131230894;
	public static final int box24 = 2131230895;
	public static final int box25 = 2131230896;
	public static final int box26 = 2131230897;
	public static final int box27 = 2131230898;
	public static final int box28 = 2131230899;
	public static final int box29 = 2131230900;
	public static final int box30 = 2131230902;
	public static final int box31 = 2131230903;
	public static final int box32 = 2131230904;
	public static final int box33 = 2131230905;
	public static final int box34 = 2131230906;
	public static final int box35 = 2131230907;
	public static final int box36 = 2131230908;
	public static final int box37 = 2131230909;
	public static final int box38 = 2131230910;
	public static final int box39 = 2131230911;
	/**
	 * box40 is 2131230913, one above box4 (2131230912). That is the same prefix-then-suffix layout
	 * as in every other decade of box names.
	 */
	public static final int box40 = 2131230913;
	public static final int box41 = 2131230914;
	public static final int box42 = 2131230915;
	public static final int box43 = 2131230916;
	public static final int box44 = 2131230917;
	public static final int box45 = 2131230918;
	public static final int box46 = 2131230919;
	public static final int box47 = 2131230920;
	public static final int box48 = 2131230921;
	public static final int box49 = 2131230922;
	public static final int box50 = 2131230924;
	public static final int box51 = 2131230925;
	public static final int box52 = 2131230926;
	public static final int box53 = 2131230927;
	public static final int box54 = 2131230928;
	public static final int box55 = 2131230929;
	public static final int box56 = 2131230930;
	public static final int box57 = 2131230931;
	public static final int box58 = 2131230932;
	public static final int box59 = 2131230933;
	public static final int box60 = 2131230935;
	public static final int box61 = 2131230936;
	public static final int box62 = 2131230937;
	public static final int box63 = 2131230938;
	public static final int box64 = 2131230939;
	public static final int box65 = 2131230940;
	public static final int box66 = 2131230941;
	public static final int box67 = 2131230942;
	public static final int box68 = 2131230943;
	public static final int box69 = 2131230944;
	public static final int box70 = 2131230946;
	public static final int box71 = 2131230947;
	public static final int box72 = 2131230948;
	public static final int box73 = 2131230949;
	public static final int box74 = 2131230950;
	public static final int box75 = 2131230951;
	public static final int box76 = 2131230952;
	public static final int box77 = 2131230953;
	public static final int box78 = 2131230954;
	public static final int box79 = 2131230955;
	/**
	 * box80 and box81 (2131230957 and 2131230958) are the last two-digit box names. Their values
	 * fall between box8 and box9, and the numbering of box names resumes at box130.
	 */
	public static final int box80 = 2131230957;
	public static final int box81 = 2131230958;
	/**
	 * box130 through box139 appear after box81 in the source, yet their values run from 2131230868
	 * to 2131230877, between box13 and box14. Moving these lines to another place in the class
	 * would change none of the numbers.
	 */
	public static final int box130 = 2131230868;
	public static final int box131 = 2131230869;
	public static final int box132 = 2131230870;
	public static final int box133 = 2131230871;
	public static final int box134 = 2131230872;
	public static final int box135 = 2131230873;
	public static final int box136 = 2131230874;
	public static final int box137 = 2131230875;
	public static final int box138 = 2131230876;
	public static final int box139 = 2131230877;
	/**
	 * box140 through box145 take 2131230879 to 2131230884, between box14 (2131230878) and box15
	 * (2131230885). Together with the earlier box names they fill the range from 2131230863 to
	 * 2131230959 without a gap in the values declared here.
	 */
	public static final int box140 = 2131230879;
	public static final int box141 = 2131230880;
	public static final int box142 = 2131230881;
	public static final int box143 = 2131230882;
	public static final int box144 = 2131230883;
	public static final int box145 = 2131230884;

	/**
	 * The crown values run from 2131231061 to 2131231070 in the order crown1, crown10, crown11,
	 * crown2, crown3, crown5 and on to crown9. No crown4 is declared, so crown5 (2131231066)
	 * directly follows crown3 (2131231065).
	 */
	public static final int crown1 = 2131231061;
	public static final int crown2 = 2131231064;
	public static final int crown3 = 2131231065;
	public static final int crown5 = 2131231066;
	public static final int crown6 = 2131231067;
	public static final int crown7 = 2131231068;
	public static final int crown8 = 2131231069;
	public static final int crown9 = 2131231070;
	/**
	 * crown10 and crown11 sit at 2131231062 and 2131231063, between crown1 and crown2. crown2 is
	 * therefore three above crown1, not one.
	 */
	public static final int crown10 = 2131231062;
	public static final int crown11 = 2131231063;

	/**
	 * The 25 eye values fill 2131231138 to 2131231162 with no gap. eye1 is the lowest, eye10
	 * through eye19 follow it, eye2 is 2131231149, eye20 through eye25 follow that, and eye3
	 * through eye9 end the run at 2131231156 to 2131231162.
	 */
	public static final int eye1 = 2131231138;
	public static final int eye2 = 2131231149;
	public static final int eye3 = 2131231156;
	public static final int eye4 = 2131231157;
	public static final int eye5 = 2131231158;
	public static final int eye6 = 2131231159;
	public static final int eye7 = 2131231160;
	public static final int eye8 = 2131231161;
	public static final int eye9 = 2131231162;
	public static final int eye10 = 2131231139;
	public static final int eye11 = 2131231140;
	public static final int eye12 = 2131231141;
	public static final int eye13 = 2131231142;
	public static final int eye14 = 2131231143;
	public static final int eye15 = 2131231144;
	public static final int eye16 = 2131231145;
	public static final int eye17 = 2131231146;
	public static final int eye18 = 2131231147;
	public static final int eye19 = 2131231148;
	public static final int eye20 = 2131231150;
	public static final int eye21 = 2131231151;
	public static final int eye22 = 2131231152;
	public static final int eye23 = 2131231153;
	public static final int eye24 = 2131231154;
	public static final int eye25 = 2131231155;

	/**
	 * The glass suffixes are all single digits, so here numeric order and character order agree.
	 * glass1 through glass8 are 2131231194 to 2131231201, each one higher than the last.
	 */
	public static final int glass1 = 2131231194;
	public static final int glass2 = 2131231195;
	public static final int glass3 = 2131231196;
	public static final int glass4 = 2131231197;
	public static final int glass5 = 2131231198;
	public static final int glass6 = 2131231199;
	public static final int glass7 = 2131231200;
	public static final int glass8 = 2131231201;

	/**
	 * bird (2131230839) is one below birthday01 (2131230840): "bird" sorts before "birthday"
	 * because 'd' comes before 't'.
	 */
	public static final int bird = 2131230839;
	public static final int button_background = 2131230972;
	/**
	 * These two close-button constants are adjacent, 2131230813 and 2131230814. The black-circle
	 * variant is lower because "black" sorts before "white".
	 */
	public static final int admob_close_button_black_circle_white_cross = 2131230813;
	public static final int admob_close_button_white_circle_black_cross = 2131230814;

	/**
	 * action_item_btn (2131230806) is one above the last value of the abc_ block, abc_vector_test
	 * (2131230805), because "abc_" sorts before "action".
	 */
	public static final int action_item_btn = 2131230806;
	public static final int action_item_selected = 2131230807;
	/**
	 * The seven menu_ constants take 2131231316 to 2131231322 in alphabetical order of their
	 * suffixes: cancel, down_arrow, eraser, info, ok, search, up_arrow.
	 */
	public static final int menu_cancel = 2131231316;
	public static final int menu_down_arrow = 2131231317;
	public static final int menu_eraser = 2131231318;
	public static final int menu_info = 2131231319;
	public static final int menu_ok = 2131231320;
	public static final int menu_search = 2131231321;
	public static final int menu_up_arrow = 2131231322;
	/**
	 * nextw (2131231361) follows next_btn_insta (2131231360) because the underscore in "next_"
	 * sorts before 'w'.
	 */
	public static final int nextw = 2131231361;
	public static final int rotation = 2131231605;
	public static final int bg = 2131230837;

	/**
	 * cancel (2131230975) sits between calcula (2131230974) and cat (2131230976), all declared in
	 * different places.
	 */
	public static final int cancel = 2131230975;
	/**
	 * donerounded is declared before done, yet done is lower: 2131231084 against 2131231085. The
	 * shorter name sorts first, so source order never decides a value.
	 */
	public static final int donerounded = 2131231085;
	public static final int done = 2131231084;
	public static final int edit = 2131231110;
	public static final int edit_back = 2131231111;
	/**
	 * rhombusback (2131231599) and rhombusback1 (2131231600) sit directly below rombus
	 * (2131231601), because "rh" sorts before "ro".
	 */
	public static final int rhombusback = 2131231599;
	/**
	 * hexgonback (2131231217) comes after all four hex_ names and before hexh, as the
	 * underscore-versus-letter order requires.
	 */
	public static final int hexgonback = 2131231217;
	public static final int start = 2131231703;
	public static final int close = 2131230981;
	public static final int back_arrows = 2131230832;
	public static final int cat = 2131230976;
	public static final int cloud = 2131230983;
	/**
	 * heart1 is 2131231209, heart1_w is 2131231210, heart_side_broken is 2131231211 and heartbar
	 * is 2131231212. In character order a digit comes before the underscore, and the underscore
	 * comes before a lowercase letter.
	 */
	public static final int heart1 = 2131231209;
	public static final int heart1_w = 2131231210;
	/**
	 * The star names form one run: star (2131231698), star1 (1699), star1_w (1700), starback
	 * (1701), stardot (1702), start (1703).
	 */
	public static final int star1 = 2131231699;
	public static final int star1_w = 2131231700;
	public static final int rombus = 2131231601;
	public static final int rombus_w = 2131231602;
	public static final int hex_h = 2131231214;
	public static final int hex_hw = 2131231215;
	public static final int hex_w = 2131231216;
	public static final int square_w = 2131231697;
	public static final int lotus = 2131231252;
	/**
	 * The 13 mask values fill 2131231280 to 2131231292. mask10 through mask13 sit between mask1
	 * and mask2, so mask2 is 2131231285, five above mask1.
	 */
	public static final int mask1 = 2131231280;
	public static final int mask2 = 2131231285;
	public static final int mask3 = 2131231286;
	public static final int mask4 = 2131231287;
	public static final int mask5 = 2131231288;
	public static final int mask6 = 2131231289;
	public static final int mask7 = 2131231290;
	public static final int mask8 = 2131231291;
	public static final int mask9 = 2131231292;
	public static final int mask10 = 2131231281;
	public static final int mask11 = 2131231282;
	public static final int mask12 = 2131231283;
	public static final int mask13 = 2131231284;
	/**
	 * The emotion suffixes are zero-padded to two digits, so here character order matches numeric
	 * order and the values step by one. For example, emotion01 is 2131231112, and 9 more gives
	 * 2131231121, which is emotion10.
	 */
	public static final int emotion01 = 2131231112;
	public static final int emotion02 = 2131231113;
	public static final int emotion03 = 2131231114;
	public static final int emotion04 = 2131231115;
	public static final int emotion05 = 2131231116;
	public static final int emotion06 = 2131231117;
	public static final int emotion07 = 2131231118;
	public static final int emotion08 = 2131231119;
	public static final int emotion09 = 2131231120;
	public static final int emotion10 = 2131231121;
	public static final int emotion11 = 2131231122;
	public static final int emotion12 = 2131231123;
	public static final int emotion13 = 2131231124;
	public static final int emotion14 = 2131231125;
	public static final int emotion15 = 2131231126;
	public static final int emotion16 = 2131231127;
	public static final int emotion17 = 2131231128;
	public static final int emotion18 = 2131231129;
	public static final int emotion19 = 2131231130;
	public static final int emotion20 = 2131231131;
	public static final int emotion21 = 2131231132;
	public static final int emotion22 = 2131231133;
	/**
	 * The doodle values, 2131231086 to 2131231107, lie between donerounded (2131231085) and
	 * doubletap (2131231108). "doo" sorts after "don" and before "dou".
	 */
	public static final int doodle01 = 2131231086;
	public static final int doodle02 = 2131231087;
	public static final int doodle03 = 2131231088;
	public static final int doodle04 = 2131231089;
	public static final int doodle05 = 2131231090;
	public static final int doodle06 = 2131231091;
	public static final int doodle07 = 2131231092;
	public static final int doodle08 = 2131231093;
	public static final int doodle09 = 2131231094;
	public static final int doodle10 = 2131231095;
	public static final int doodle11 = 2131231096;
	public static final int doodle12 = 2131231097;
	public static final int doodle13 = 2131231098;
	public static final int doodle14 = 2131231099;
	public static final int doodle15 = 2131231100;
	public static final int doodle16 = 2131231101;
	public static final int doodle17 = 2131231102;
	public static final int doodle18 = 2131231103;
	public static final int doodle19 = 2131231104;
	public static final int doodle20 = 2131231105;
	public static final int doodle21 = 2131231106;
	public static final int doodle22 = 2131231107;
	/**
	 * The text_ suffixes rise by 4 (22, 26, … 98) while the values rise by 1, from 2131231711 to
	 * 2131231730. For example, text_50 is the eighth entry, so its value is 2131231711 + 7 =
	 * 2131231718. The suffix cannot be turned into a value by simple arithmetic.
	 */
	public static final int text_22 = 2131231711;
	public static final int text_26 = 2131231712;
	public static final int text_30 = 2131231713;
	public static final int text_34 = 2131231714;
	public static final int text_38 = 2131231715;
	public static final int text_42 = 2131231716;
	public static final int text_46 = 2131231717;
	public static final int text_50 = 2131231718;
	public static final int text_54 = 2131231719;
	public static final int text_58 = 2131231720;
	public static final int text_62 = 2131231721;
	public static final int text_66 = 2131231722;
	public static final int text_70 = 2131231723;
	public static final int text_74 = 2131231724;
	public static final int text_78 = 2131231725;
	public static final int text_82 = 2131231726;
	public static final int text_86 = 2131231727;
	public static final int text_90 = 2131231728;
	public static final int text_94 = 2131231729;
	public static final int text_98 = 2131231730;
	/**
	 * The 24 text_sticker values run from 2131231732 to 2131231755. text_btn_insta (2131231731)
	 * sits between text_98 and text_sticker01, because 'b' sorts before 's'.
	 */
	public static final int text_sticker01 = 2131231732;
	public static final int text_sticker02 = 2131231733;
	public static final int text_sticker03 = 2131231734;
	public static final int text_sticker04 = 2131231735;
	public static final int text_sticker05 = 2131231736;
	public static final int text_sticker06 = 2131231737;
	public static final int text_sticker07 = 2131231738;
	public static final int text_sticker08 = 2131231739;
	public static final int text_sticker09 = 2131231740;
	public static final int text_sticker10 = 2131231741;
	public static final int text_sticker11 = 2131231742;
	public static final int text_sticker12 = 2131231743;
	public static final int text_sticker13 = 2131231744;
	public static final int text_sticker14 = 2131231745;
	public static final int text_sticker15 = 2131231746;
	public static final int text_sticker16 = 2131231747;
	public static final int text_sticker17 = 2131231748;
	public static final int text_sticker18 = 2131231749;
	public static final int text_sticker19 = 2131231750;
	public static final int text_sticker20 = 2131231751;
	public static final int text_sticker21 = 2131231752;
	public static final int text_sticker22 = 2131231753;
	public static final int text_sticker23 = 2131231754;
	public static final int text_sticker24 = 2131231755;
	/**
	 * birthday01 to birthday16 take 2131230840 to 2131230855, and black follows at 2131230856.
	 * Zero padding keeps character order and numeric order the same.
	 */
	public static final int birthday01 = 2131230840;
	public static final int birthday02 = 2131230841;
	public static final int birthday03 = 2131230842;
	public static final int birthday04 = 2131230843;
	public static final int birthday05 = 2131230844;
	public static final int birthday06 = 2131230845;
	public static final int birthday07 = 2131230846;
	public static final int birthday08 = 2131230847;
	public static final int birthday09 = 2131230848;
	public static final int birthday10 = 2131230849;
	public static final int birthday11 = 2131230850;
	public static final int birthday12 = 2131230851;
	public static final int birthday13 = 2131230852;
	public static final int birthday14 = 2131230853;
	public static final int birthday15 = 2131230854;
	public static final int birthday16 = 2131230855;
	/**
	 * The 22 wedding values, 2131231798 to 2131231819, are bounded by watermark (2131231797) below
	 * and white (2131231820) above.
	 */
	public static final int wedding01 = 2131231798;
	public static final int wedding02 = 2131231799;
	public static final int wedding03 = 2131231800;
	public static final int wedding04 = 2131231801;
	public static final int wedding05 = 2131231802;
	public static final int wedding06 = 2131231803;
	public static final int wedding07 = 2131231804;
	public static final int wedding08 = 2131231805;
	public static final int wedding09 = 2131231806;
	public static final int wedding10 = 2131231807;
	public static final int wedding11 = 2131231808;
	public static final int wedding12 = 2131231809;
	public static final int wedding13 = 2131231810;
	public static final int wedding14 = 2131231811;
	public static final int wedding15 = 2131231812;
	public static final int wedding16 = 2131231813;
	public static final int wedding17 = 2131231814;
	public static final int wedding18 = 2131231815;
	public static final int wedding19 = 2131231816;
	public static final int wedding20 = 2131231817;
	public static final int wedding21 = 2131231818;
	public static final int wedding22 = 2131231819;
	/**
	 * love01 (2131231254) is one above love (2131231253), and love18 (2131231271) is one below
	 * m3_appbar_background (2131231272).
	 */
	public static final int love01 = 2131231254;
	public static final int love02 = 2131231255;
	public static final int love03 = 2131231256;
	public static final int love04 = 2131231257;
	public static final int love05 = 2131231258;
	public static final int love06 = 2131231259;
	public static final int love07 = 2131231260;
	public static final int love08 = 2131231261;
	public static final int love09 = 2131231262;
	public static final int love10 = 2131231263;
	public static final int love11 = 2131231264;
	public static final int love12 = 2131231265;
	public static final int love13 = 2131231266;
	public static final int love14 = 2131231267;
	public static final int love15 = 2131231268;
	public static final int love16 = 2131231269;
	public static final int love17 = 2131231270;
	public static final int love18 = 2131231271;
	/**
	 * snap1 uses unpadded suffixes. snap1_1 is 2131231646, snap1_10 through snap1_19 follow,
	 * snap1_2 is 2131231657, snap1_20 through snap1_23 follow, and snap1_3 through snap1_9 close
	 * the run at 2131231662 to 2131231668.
	 */
	public static final int snap1_1 = 2131231646;
	public static final int snap1_2 = 2131231657;
	public static final int snap1_3 = 2131231662;
	public static final int snap1_4 = 2131231663;
	public static final int snap1_5 = 2131231664;
	public static final int snap1_6 = 2131231665;
	public static final int snap1_7 = 2131231666;
	public static final int snap1_8 = 2131231667;
	public static final int snap1_9 = 2131231668;
	public static final int snap1_10 = 2131231647;
	public static final int snap1_11 = 2131231648;
	public static final int snap1_12 = 2131231649;
	public static final int snap1_13 = 2131231650;
	public static final int snap1_14 = 2131231651;
	public static final int snap1_15 = 2131231652;
	public static final int snap1_16 = 2131231653;
	public static final int snap1_17 = 2131231654;
	public static final int snap1_18 = 2131231655;
	public static final int snap1_19 = 2131231656;
	public static final int snap1_20 = 2131231658;
	public static final int snap1_21 = 2131231659;
	public static final int snap1_22 = 2131231660;
	public static final int snap1_23 = 2131231661;
	/**
	 * snap2 starts at 2131231669, directly after snap1_9. No snap2_5 is declared, so snap2_6
	 * (2131231690) is one above snap2_4 (2131231689).
	 */
	public static final int snap2_1 = 2131231669;
	public static final int snap2_2 = 2131231680;
	public static final int snap2_3 = 2131231688;
	public static final int snap2_4 = 2131231689;
	public static final int snap2_6 = 2131231690;
	public static final int snap2_7 = 2131231691;
	public static final int snap2_8 = 2131231692;
	public static final int snap2_9 = 2131231693;
	public static final int snap2_10 = 2131231670;
	public static final int snap2_11 = 2131231671;
	public static final int snap2_12 = 2131231672;
	public static final int snap2_13 = 2131231673;
	public static final int snap2_14 = 2131231674;
	public static final int snap2_15 = 2131231675;
	public static final int snap2_16 = 2131231676;
	public static final int snap2_17 = 2131231677;
	public static final int snap2_18 = 2131231678;
	public static final int snap2_19 = 2131231679;
	public static final int snap2_20 = 2131231681;
	public static final int snap2_21 = 2131231682;
	public static final int snap2_22 = 2131231683;
	public static final int snap2_23 = 2131231684;
	public static final int snap2_24 = 2131231685;
	public static final int snap2_25 = 2131231686;
	public static final int snap2_26 = 2131231687;
	/**
	 * pattern1 (2131231508) is one above the bare name pattern (2131231507). pattern10 through
	 * pattern19 then take 2131231509 to 2131231518, ahead of pattern2.
	 */
	public static final int pattern1 = 2131231508;
	public static final int pattern2 = 2131231519;
	public static final int pattern3 = 2131231530;
	public static final int pattern4 = 2131231541;
	public static final int pattern5 = 2131231544;
	public static final int pattern6 = 2131231545;
	public static final int pattern7 = 2131231546;
	public static final int pattern8 = 2131231547;
	public static final int pattern9 = 2131231548;
	public static final int pattern10 = 2131231509;
	public static final int pattern11 = 2131231510;
	public static final int pattern12 = 2131231511;
	public static final int pattern13 = 2131231512;
	public static final int pattern14 = 2131231513;
	public static final int pattern15 = 2131231514;
	public static final int pattern16 = 2131231515;
	public static final int pattern17 = 2131231516;
	public static final int pattern18 = 2131231517;
	public static final int pattern19 = 2131231518;
	public static final int pattern20 = 2131231520;
	public static final int pattern21 = 2131231521;
	public static final int pattern22 = 2131231522;
	public static final int pattern23 = 2131231523;
	public static final int pattern24 = 2131231524;
	public static final int pattern25 = 2131231525;
	public static final int pattern26 = 2131231526;
	public static final int pattern27 = 2131231527;
	public static final int pattern28 = 2131231528;
	public static final int pattern29 = 2131231529;
	/**
	 * pattern30 is declared after pattern35, yet it is 2131231531, between pattern3 (2131231530)
	 * and pattern31 (2131231532). pattern36 and pattern40 below are likewise out of source order.
	 */
	public static final int pattern31 = 2131231532;
	public static final int pattern32 = 2131231533;
	public static final int pattern33 = 2131231534;
	public static final int pattern34 = 2131231535;
	public static final int pattern35 = 2131231536;
	public static final int pattern30 = 2131231531;
	public static final int pattern37 = 2131231538;
	public static final int pattern38 = 2131231539;
	public static final int pattern39 = 2131231540;
	public static final int pattern36 = 2131231537;
	/**
	 * pattern40 (2131231542) and pattern41 (2131231543) sit between pattern4 (2131231541) and
	 * pattern5 (2131231544).
	 */
	public static final int pattern41 = 2131231543;
	public static final int pattern40 = 2131231542;
	public static final int s1 = 2131231608;
	public static final int s2 = 2131231616;
	public static final int s3 = 2131231617;
	public static final int s4 = 2131231618;
	public static final int s5 = 2131231619;
	public static final int s6 = 2131231620;
	public static final int s7 = 2131231621;
	public static final int s8 = 2131231622;
	public static final int s9 = 2131231623;
	public static final int s10 = 2131231609;
	public static final int s11 = 2131231610;
	public static final int s12 = 2131231611;
	public static final int s13 = 2131231612;
	public static final int s14 = 2131231613;
	public static final int s15 = 2131231614;
	public static final int s16 = 2131231615;
	/**
	 * star is the lowest of the star-prefixed values, 2131231698. Its neighbours are declared in
	 * other parts of the class.
	 */
	public static final int star = 2131231698;
	public static final int free = 2131231187;
	public static final int more = 2131231334;
	/**
	 * The pic_ constants are declared in several places in this class, yet their values are
	 * contiguous in alphabetical order, from pic_apply (2131231550) to pic_vintage (2131231569).
	 * For example, pic_colorpicker is 2131231553, after pic_border (1551) and pic_border_width
	 * (1552).
	 */
	public static final int pic_colorpicker = 2131231553;
	public static final int pic_gallery_bg = 2131231561;
	public static final int pic_seekbar_thumb = 2131231567;
	public static final int pic_apply = 2131231550;
	public static final int pic_flip_x = 2131231557;
	public static final int pic_flip_y = 2131231558;
	public static final int pic_reset = 2131231563;
	public static final int pic_rotate_left = 2131231565;
	public static final int pic_rotate_right = 2131231566;
	/**
	 * pic_rotate (2131231564) is lower than pic_rotate_left (1565) and pic_rotate_right (1566),
	 * even though it is declared after them.
	 */
	public static final int pic_rotate = 2131231564;
	public static final int pic_fx = 2131231560;
	public static final int pic_crop = 2131231554;
	public static final int pic_overlay = 2131231562;
	public static final int pic_frame = 2131231559;
	public static final int pic_border = 2131231551;
	public static final int pic_topbutton_effectsbg = 2131231568;
	public static final int mirror = 2131231332;
	public static final int beacon = 2131230836;
	public static final int save = 2131231625;
	public static final int seekbar_custom = 2131231628;
	public static final int videoad = 2131231768;

	/**
	 * The two avd_ constants are adjacent, 2131230829 and 2131230830, with hide below show.
	 */
	public static final int avd_hide_password = 2131230829;
	public static final int avd_show_password = 2131230830;

	public static final int c1 = 2131230973;
	public static final int calcula = 2131230974;
	public static final int cup = 2131231072;

	public static final int inactive = 2131231242;
	/**
	 * active (2131230808) and inactive (2131231242) are far apart in value, because they sit
	 * wherever their names sort and not beside each other.
	 */
	public static final int active = 2131230808;
	/**
	 * adjustor1 is declared first but is one higher than adjustor: 2131230812 against 2131230811.
	 */
	public static final int adjustor1 = 2131230812;
	public static final int adjustor = 2131230811;
	public static final int triangle_back = 2131231765;
	public static final int starback = 2131231701;
	public static final int arrow_down = 2131230827;
	public static final int arrow_up = 2131230828;
	public static final int banner = 2131230835;
	/**
	 * xmas, 2131231821, is the highest value here, and abc_ab_share_pack_mtrl_alpha, 2131230727,
	 * is the lowest. Every other value lies between these two, a span of 1094.
	 */
	public static final int xmas = 2131231821;
	public static final int new_start = 2131231358;

	/**
	 * The seven ambilwarna_ values run from 2131230815 to 2131230821. appicon (822), apple (823)
	 * and applybtn (824) follow.
	 */
	public static final int ambilwarna_alphacheckered = 2131230815;
	public static final int ambilwarna_alphacheckered_tiled = 2131230816;
	public static final int ambilwarna_arrow_down = 2131230817;
	public static final int ambilwarna_arrow_right = 2131230818;
	public static final int ambilwarna_cursor = 2131230819;
	public static final int ambilwarna_hue = 2131230820;
	public static final int ambilwarna_target = 2131230821;
	public static final int apple = 2131230823;
	public static final int applybtn = 2131230824;
	public static final int baar = 2131230831;
	public static final int overlapedheart = 2131231379;
	public static final int pic_dialog_rounded = 2131231555;
	public static final int test_level_drawable = 2131231710;

	/**
	 * circle_back (2131230979) falls between circle (978) and circle_transparent (980).
	 */
	public static final int circle_back = 2131230979;

	/**
	 * frame (2131231182) and frame2 (2131231183) precede frame_selector_active (2131231185) in
	 * value.
	 */
	public static final int frame = 2131231182;
	public static final int frame2 = 2131231183;

	public static final int custom_border2 = 2131231073;
	/**
	 * font is 2131231169, and font1_creator through font9_riesling take 2131231170 to 2131231177.
	 * No font4 is declared, so font5_little (1173) directly follows font3_greet (1172).
	 * fontcolor_but, fontsize_but and fontstyle_but continue at 1178 to 1180.
	 */
	public static final int font = 2131231169;
	public static final int font1_creator = 2131231170;
	public static final int font2_gangnam = 2131231171;
	public static final int font3_greet = 2131231172;

	public static final int font5_little = 2131231173;

	public static final int font6_miss = 2131231174;

	public static final int font7_miss = 2131231175;

	public static final int font8_postoffice = 2131231176;
	public static final int font9_riesling = 2131231177;

	/**
	 * photoframe (2131231549) is one above pattern9 (2131231548) and one below pic_apply
	 * (2131231550), because "ph" sorts between "pa" and "pi".
	 */
	public static final int photoframe = 2131231549;
	public static final int new_logo = 2131231357;
	public static final int insta_sharekit = 2131231245;
	public static final int save_sharekit = 2131231626;
	public static final int fb_sharekit = 2131231164;
	public static final int share_sharekit = 2131231644;
	public static final int pic_eff_image = 2131231556;
	public static final int gallery = 2131231191;
	public static final int color = 2131230987;
	public static final int border = 2131230860;
	public static final int white = 2131231820;
	public static final int pic_vintage = 2131231569;
	public static final int place_holder_gallery = 2131231586;
	public static final int layout_bg = 2131231249;
	public static final int icon_strip = 2131231240;

    /**
     * The 79 abc_ constants fill 2131230727 to 2131230805 without a gap, in alphabetical order.
     * They are indented with spaces and separated by blank lines, but that layout has no effect on
     * their values.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    public static final int abc_action_bar_item_background_material = 2131230728;

    public static final int abc_btn_borderless_material = 2131230729;

    public static final int abc_btn_check_material = 2131230730;

    public static final int abc_btn_check_material_anim = 2131230731;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

    public static final int abc_btn_colored_material = 2131230734;

    public static final int abc_btn_default_mtrl_shape = 2131230735;

    public static final int abc_btn_radio_material = 2131230736;

    public static final int abc_btn_radio_material_anim = 2131230737;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

    public static final int abc_cab_background_internal_bg = 2131230742;

    public static final int abc_cab_background_top_material = 2131230743;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

    public static final int abc_control_background_material = 2131230745;

    public static final int abc_dialog_material_background = 2131230746;

    public static final int abc_edit_text_material = 2131230747;

    public static final int abc_ic_ab_back_material = 2131230748;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

    public static final int abc_ic_clear_material = 2131230750;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

    public static final int abc_ic_go_search_api_material = 2131230752;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

    public static final int abc_ic_menu_overflow_material = 2131230755;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

    public static final int abc_ic_search_api_material = 2131230759;

    public static final int abc_ic_voice_search_api_material = 2131230760;

    public static final int abc_item_background_holo_dark = 2131230761;

    public static final int abc_item_background_holo_light = 2131230762;

    public static final int abc_list_divider_material = 2131230763;

    public static final int abc_list_divider_mtrl_alpha = 2131230764;

    public static final int abc_list_focused_holo = 2131230765;

    public static final int abc_list_longpressed_holo = 2131230766;

    public static final int abc_list_pressed_holo_dark = 2131230767;

    public static final int abc_list_pressed_holo_light = 2131230768;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;

    public static final int abc_list_selector_background_transition_holo_light = 2131230770;

    public static final int abc_list_selector_disabled_holo_dark = 2131230771;

    public static final int abc_list_selector_disabled_holo_light = 2131230772;

    public static final int abc_list_selector_holo_dark = 2131230773;

    public static final int abc_list_selector_holo_light = 2131230774;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;

    public static final int abc_popup_background_mtrl_mult = 2131230776;

    public static final int abc_ratingbar_indicator_material = 2131230777;

    public static final int abc_ratingbar_material = 2131230778;

    public static final int abc_ratingbar_small_material = 2131230779;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;

    public static final int abc_seekbar_thumb_material = 2131230785;

    public static final int abc_seekbar_tick_mark_material = 2131230786;

    public static final int abc_seekbar_track_material = 2131230787;

    public static final int abc_spinner_mtrl_am_alpha = 2131230788;

    public static final int abc_spinner_textfield_background_material = 2131230789;

    public static final int abc_star_black_48dp = 2131230790;

    public static final int abc_star_half_black_48dp = 2131230791;

    public static final int abc_switch_thumb_material = 2131230792;

    public static final int abc_switch_track_mtrl_alpha = 2131230793;

    public static final int abc_tab_indicator_material = 2131230794;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

    public static final int abc_text_cursor_material = 2131230796;

    public static final int abc_text_select_handle_left_mtrl = 2131230797;

    public static final int abc_text_select_handle_middle_mtrl = 2131230798;

    public static final int abc_text_select_handle_right_mtrl = 2131230799;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;

    public static final int abc_textfield_default_mtrl_alpha = 2131230801;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;

    public static final int abc_textfield_search_material = 2131230804;

    public static final int abc_vector_test = 2131230805;

    /**
     * The ic_ values run from 2131231220 to 2131231232, after house (2131231219), with icon at
     * 2131231233.
     */
    public static final int ic_action_ad_close = 2131231220;

    public static final int ic_clock_black_24dp = 2131231221;

    public static final int ic_keyboard_black_24dp = 2131231222;

    public static final int ic_launcher = 2131231223;

    public static final int ic_launcher_background = 2131231224;

    public static final int ic_launcher_foreground = 2131231225;

    public static final int ic_m3_chip_check = 2131231226;

    public static final int ic_m3_chip_checked_circle = 2131231227;

    public static final int ic_m3_chip_close = 2131231228;

    public static final int ic_mtrl_checked_circle = 2131231229;

    public static final int ic_mtrl_chip_checked_black = 2131231230;

    public static final int ic_mtrl_chip_checked_circle = 2131231231;

    public static final int ic_mtrl_chip_close_circle = 2131231232;

    public static final int icon = 2131231233;

    public static final int love = 2131231253;

    /**
     * The mtrl_ values take 2131231336 to 2131231345, and n_cancel follows at 2131231346.
     */
    public static final int mtrl_dialog_background = 2131231336;

    public static final int mtrl_dropdown_arrow = 2131231337;

    public static final int mtrl_ic_arrow_drop_down = 2131231338;

    public static final int mtrl_ic_arrow_drop_up = 2131231339;

    public static final int mtrl_ic_cancel = 2131231340;

    public static final int mtrl_ic_error = 2131231341;

    public static final int mtrl_navigation_bar_item_background = 2131231342;

    public static final int mtrl_popupmenu_background = 2131231343;

    public static final int mtrl_popupmenu_background_overlay = 2131231344;

    public static final int mtrl_tabs_default_indicator = 2131231345;

    public static final int n_cancel = 2131231346;

    /**
     * navigation_empty_icon (2131231355) follows nacklace7 (2131231354), because "nac" sorts
     * before "nav".
     */
    public static final int navigation_empty_icon = 2131231355;

	/**
	 * The names declared from here to the end of the class are in alphabetical order, so their
	 * values rise down the list. For example, appicon is 2131230822 and bigflower is 2131230838.
	 */
	public static final int appicon = 2131230822;
	public static final int bigflower = 2131230838;
	public static final int black = 2131230856;
	public static final int blue = 2131230857;
	public static final int bomb = 2131230859;
	public static final int border_for_sticker_text = 2131230861;
	/**
	 * The eight btn_ values, 2131230962 to 2131230969, are followed by bulb (970), buterfly (971)
	 * and button_background (972).
	 */
	public static final int btn_checkbox_checked_mtrl = 2131230962;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230963;
	public static final int btn_checkbox_unchecked_mtrl = 2131230964;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230965;
	public static final int btn_radio_off_mtrl = 2131230966;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131230967;
	public static final int btn_radio_on_mtrl = 2131230968;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131230969;
	public static final int bulb = 2131230970;
	public static final int buterfly = 2131230971;
	public static final int circle_transparent = 2131230980;
	public static final int close_sub = 2131230982;
	public static final int colortext = 2131230988;
	public static final int com_facebook_close = 2131231000;
	public static final int common_full_open_on_phone = 2131231013;
	/**
	 * This common_ group holds 18 values, from 2131231014 to 2131231031, ordered by the icon,
	 * text, dark, light, focused and normal parts of each name.
	 */
	public static final int common_google_signin_btn_icon_dark = 2131231014;
	public static final int common_google_signin_btn_icon_dark_focused = 2131231015;
	public static final int common_google_signin_btn_icon_dark_normal = 2131231016;
	public static final int common_google_signin_btn_icon_dark_normal_background = 2131231017;
	public static final int common_google_signin_btn_icon_disabled = 2131231018;
	public static final int common_google_signin_btn_icon_light = 2131231019;
	public static final int common_google_signin_btn_icon_light_focused = 2131231020;
	public static final int common_google_signin_btn_icon_light_normal = 2131231021;
	public static final int common_google_signin_btn_icon_light_normal_background = 2131231022;
	public static final int common_google_signin_btn_text_dark = 2131231023;
	public static final int common_google_signin_btn_text_dark_focused = 2131231024;
	public static final int common_google_signin_btn_text_dark_normal = 2131231025;
	public static final int common_google_signin_btn_text_dark_normal_background = 2131231026;
	public static final int common_google_signin_btn_text_disabled = 2131231027;
	public static final int common_google_signin_btn_text_light = 2131231028;
	public static final int common_google_signin_btn_text_light_focused = 2131231029;
	public static final int common_google_signin_btn_text_light_normal = 2131231030;
	public static final int common_google_signin_btn_text_light_normal_background = 2131231031;
	/**
	 * daal (2131231076) and dhaal (2131231082) bracket the five design_ values, 2131231077 to
	 * 2131231081.
	 */
	public static final int daal = 2131231076;
	public static final int design_fab_background = 2131231077;
	public static final int design_ic_visibility = 2131231078;
	public static final int design_ic_visibility_off = 2131231079;
	public static final int design_password_eye = 2131231080;
	public static final int design_snackbar_background = 2131231081;
	public static final int dhaal = 2131231082;
	public static final int doubletap = 2131231108;
	public static final int fb_native_ad_bg = 2131231163;
	public static final int five = 2131231166;
	public static final int flag = 2131231167;
	public static final int flower = 2131231168;
	public static final int fontcolor_but = 2131231178;
	public static final int fontsize_but = 2131231179;
	public static final int fontstyle_but = 2131231180;
	public static final int four = 2131231181;
	public static final int frame_selector_active = 2131231185;
	public static final int frame_selector_inactive = 2131231186;
	public static final int genda = 2131231192;
	public static final int googleg_disabled_color_18 = 2131231202;
	public static final int googleg_standard_color_18 = 2131231203;
	public static final int gray = 2131231205;
	public static final int grid = 2131231207;
	public static final int heart_side_broken = 2131231211;
	public static final int heartbar = 2131231212;
	public static final int hexh = 2131231218;
	public static final int house = 2131231219;
	public static final int leaf = 2131231250;
	/**
	 * The eight m3_ values, 2131231272 to 2131231279, lie between love18 (1271) and mask1 (1280).
	 */
	public static final int m3_appbar_background = 2131231272;
	public static final int m3_popupmenu_background_overlay = 2131231273;
	public static final int m3_radiobutton_ripple = 2131231274;
	public static final int m3_selection_control_ripple = 2131231275;
	public static final int m3_tabs_background = 2131231276;
	public static final int m3_tabs_line_indicator = 2131231277;
	public static final int m3_tabs_rounded_line_indicator = 2131231278;
	public static final int m3_tabs_transparent_background = 2131231279;
	/**
	 * The material_ values (2131231293 to 2131231302) lead straight into the md_ values
	 * (2131231303 to 2131231315), which end one below menu_cancel (2131231316).
	 */
	public static final int material_cursor_drawable = 2131231293;
	public static final int material_ic_calendar_black_24dp = 2131231294;
	public static final int material_ic_clear_black_24dp = 2131231295;
	public static final int material_ic_edit_black_24dp = 2131231296;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231297;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231298;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231299;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231300;
	public static final int material_ic_menu_arrow_down_black_24dp = 2131231301;
	public static final int material_ic_menu_arrow_up_black_24dp = 2131231302;
	public static final int md_btn_selected = 2131231303;
	public static final int md_btn_selected_dark = 2131231304;
	public static final int md_btn_selector = 2131231305;
	public static final int md_btn_selector_dark = 2131231306;
	public static final int md_btn_selector_ripple = 2131231307;
	public static final int md_btn_selector_ripple_dark = 2131231308;
	public static final int md_btn_shape = 2131231309;
	public static final int md_item_selected = 2131231310;
	public static final int md_item_selected_dark = 2131231311;
	public static final int md_nav_back = 2131231312;
	public static final int md_selector = 2131231313;
	public static final int md_selector_dark = 2131231314;
	public static final int md_transparent = 2131231315;
	public static final int moon = 2131231333;
	/**
	 * nacklace (2131231347) precedes nacklace1 through nacklace7 (2131231348 to 2131231354), the
	 * plain name sorting first.
	 */
	public static final int nacklace = 2131231347;
	public static final int nacklace1 = 2131231348;
	public static final int nacklace2 = 2131231349;
	public static final int nacklace3 = 2131231350;
	public static final int nacklace4 = 2131231351;
	public static final int nacklace5 = 2131231352;
	public static final int nacklace6 = 2131231353;
	public static final int nacklace7 = 2131231354;
	public static final int next_btn_insta = 2131231360;
	public static final int no_image = 2131231362;
	/**
	 * The notification_ values run from 2131231363 to 2131231370, and
	 * notification_template_icon_bg resumes at 2131231372.
	 */
	public static final int notification_action_background = 2131231363;
	public static final int notification_bg = 2131231364;
	public static final int notification_bg_low = 2131231365;
	public static final int notification_bg_low_normal = 2131231366;
	public static final int notification_bg_low_pressed = 2131231367;
	public static final int notification_bg_normal = 2131231368;
	public static final int notification_bg_normal_pressed = 2131231369;
	public static final int notification_icon_background = 2131231370;
	public static final int notification_template_icon_bg = 2131231372;
	public static final int notification_template_icon_low_bg = 2131231373;
	public static final int notification_tile_bg = 2131231374;
	public static final int notify_panel_notification_icon_bg = 2131231375;
	public static final int one = 2131231377;
	/**
	 * overlay_pic1 is 2131231380 and overlay_pic10 is 2131231381, so overlay_pic2 lands at
	 * 2131231391, eleven above overlay_pic1. Here the declaration order already follows character
	 * order.
	 */
	public static final int overlay_pic1 = 2131231380;
	public static final int overlay_pic10 = 2131231381;
	public static final int overlay_pic11 = 2131231382;
	public static final int overlay_pic12 = 2131231383;
	public static final int overlay_pic13 = 2131231384;
	public static final int overlay_pic14 = 2131231385;
	public static final int overlay_pic15 = 2131231386;
	public static final int overlay_pic16 = 2131231387;
	public static final int overlay_pic17 = 2131231388;
	public static final int overlay_pic18 = 2131231389;
	public static final int overlay_pic19 = 2131231390;
	public static final int overlay_pic2 = 2131231391;
	public static final int overlay_pic20 = 2131231392;
	public static final int overlay_pic21 = 2131231393;
	public static final int overlay_pic22 = 2131231394;
	public static final int overlay_pic23 = 2131231395;
	public static final int overlay_pic24 = 2131231396;
	public static final int overlay_pic25 = 2131231397;
	public static final int overlay_pic26 = 2131231398;
	public static final int overlay_pic27 = 2131231399;
	public static final int overlay_pic28 = 2131231400;
	public static final int overlay_pic29 = 2131231401;
	public static final int overlay_pic3 = 2131231402;
	public static final int overlay_pic4 = 2131231403;
	public static final int overlay_pic5 = 2131231404;
	public static final int overlay_pic6 = 2131231405;
	public static final int overlay_pic7 = 2131231406;
	public static final int overlay_pic8 = 2131231407;
	public static final int overlay_pic9 = 2131231408;
	/**
	 * overlay_pic_small1 (2131231409) follows overlay_pic9 (2131231408), because '9' sorts before
	 * '_'. The small set repeats the same unpadded order up to 2131231437.
	 */
	public static final int overlay_pic_small1 = 2131231409;
	public static final int overlay_pic_small10 = 2131231410;
	public static final int overlay_pic_small11 = 2131231411;
	public static final int overlay_pic_small12 = 2131231412;
	public static final int overlay_pic_small13 = 2131231413;
	public static final int overlay_pic_small14 = 2131231414;
	public static final int overlay_pic_small15 = 2131231415;
	public static final int overlay_pic_small16 = 2131231416;
	public static final int overlay_pic_small17 = 2131231417;
	public static final int overlay_pic_small18 = 2131231418;
	public static final int overlay_pic_small19 = 2131231419;
	public static final int overlay_pic_small2 = 2131231420;
	public static final int overlay_pic_small20 = 2131231421;
	public static final int overlay_pic_small21 = 2131231422;
	public static final int overlay_pic_small22 = 2131231423;
	public static final int overlay_pic_small23 = 2131231424;
	public static final int overlay_pic_small24 = 2131231425;
	public static final int overlay_pic_small25 = 2131231426;
	public static final int overlay_pic_small26 = 2131231427;
	public static final int overlay_pic_small27 = 2131231428;
	public static final int overlay_pic_small28 = 2131231429;
	public static final int overlay_pic_small29 = 2131231430;
	public static final int overlay_pic_small3 = 2131231431;
	public static final int overlay_pic_small4 = 2131231432;
	public static final int overlay_pic_small5 = 2131231433;
	public static final int overlay_pic_small6 = 2131231434;
	public static final int overlay_pic_small7 = 2131231435;
	public static final int overlay_pic_small8 = 2131231436;
	public static final int overlay_pic_small9 = 2131231437;
	public static final int p1 = 2131231438;
	public static final int p10 = 2131231439;
	public static final int p11 = 2131231440;
	public static final int p12 = 2131231441;
	public static final int p13 = 2131231442;
	public static final int p14 = 2131231443;
	public static final int p15 = 2131231444;
	public static final int p16 = 2131231445;
	public static final int p17 = 2131231446;
	public static final int p18 = 2131231447;
	public static final int p19 = 2131231448;
	public static final int p2 = 2131231449;
	public static final int p20 = 2131231450;
	public static final int p21 = 2131231451;
	public static final int p22 = 2131231452;
	public static final int p23 = 2131231453;
	public static final int p24 = 2131231454;
	public static final int p25 = 2131231455;
	public static final int p26 = 2131231456;
	public static final int p27 = 2131231457;
	public static final int p28 = 2131231458;
	public static final int p29 = 2131231459;
	public static final int p3 = 2131231460;
	public static final int p30 = 2131231461;
	public static final int p31 = 2131231462;
	public static final int p32 = 2131231463;
	public static final int p33 = 2131231464;
	public static final int p34 = 2131231465;
	public static final int p35 = 2131231466;
	public static final int p36 = 2131231467;
	public static final int p37 = 2131231468;
	public static final int p38 = 2131231469;
	public static final int p39 = 2131231470;
	public static final int p4 = 2131231471;
	public static final int p40 = 2131231472;
	public static final int p41 = 2131231473;
	public static final int p5 = 2131231474;
	public static final int p6 = 2131231475;
	public static final int p7 = 2131231476;
	public static final int p8 = 2131231477;
	public static final int p9 = 2131231478;
	/**
	 * The bare name pattern (2131231507) is lower than any numbered pattern constant declared
	 * above it.
	 */
	public static final int pattern = 2131231507;
	public static final int pic_border_width = 2131231552;
	/**
	 * The 16 picmaker_ values, 2131231570 to 2131231585, start one above pic_vintage (2131231569),
	 * since "pic_" sorts before "picm".
	 */
	public static final int picmaker_apply = 2131231570;
	public static final int picmaker_border = 2131231571;
	public static final int picmaker_crop = 2131231572;
	public static final int picmaker_flip_x = 2131231573;
	public static final int picmaker_flip_y = 2131231574;
	public static final int picmaker_frame_border = 2131231575;
	public static final int picmaker_frames = 2131231576;
	public static final int picmaker_fx = 2131231577;
	public static final int picmaker_orientation = 2131231578;
	public static final int picmaker_orientation_btnbg = 2131231579;
	public static final int picmaker_overlay = 2131231580;
	public static final int picmaker_reset = 2131231581;
	public static final int picmaker_rotate_left = 2131231582;
	public static final int picmaker_rotate_right = 2131231583;
	public static final int picmaker_seek = 2131231584;
	public static final int picmaker_vintage = 2131231585;
	public static final int pointer = 2131231587;
	public static final int popup = 2131231588;
	public static final int port1 = 2131231589;
	public static final int port2 = 2131231590;
	public static final int progress_active = 2131231593;
	public static final int ratio_btn_insta = 2131231597;
	public static final int rhombusback1 = 2131231600;
	public static final int satcon = 2131231624;
	public static final int seek_dot = 2131231627;
	public static final int selector = 2131231629;
	/**
	 * shape (2131231638), shape2 (1639), shape_rectangle (1640), shape_rectangle_filters (1641)
	 * and shape_roundedwhite (1642) show that a digit sorts before the underscore.
	 */
	public static final int shape = 2131231638;
	public static final int shape2 = 2131231639;
	public static final int shape_rectangle = 2131231640;
	public static final int shape_rectangle_filters = 2131231641;
	public static final int shape_roundedwhite = 2131231642;
	public static final int share = 2131231643;
	public static final int size = 2131231645;
	public static final int spherebar = 2131231695;
	public static final int stardot = 2131231702;
	public static final int state_normal = 2131231705;
	public static final int sticker_btn_insta = 2131231706;
	public static final int test_custom_background = 2131231709;
	public static final int text_btn_insta = 2131231731;
	public static final int three = 2131231756;
	/**
	 * The two tooltip_frame_ values are adjacent, 2131231758 and 2131231759, dark below light.
	 */
	public static final int tooltip_frame_dark = 2131231758;
	public static final int tooltip_frame_light = 2131231759;
	/**
	 * The four touch_button_ values run from 2131231761 to 2131231764 in the order bottom, left,
	 * right, top, and triangle_back follows at 1765.
	 */
	public static final int touch_button_bottom = 2131231761;
	public static final int touch_button_left = 2131231762;
	public static final int touch_button_right = 2131231763;
	public static final int touch_button_top = 2131231764;
	public static final int two = 2131231766;
	/**
	 * vintage_pic1 is 2131231769, vintage_pic10 through vintage_pic14 follow, and vintage_pic2 is
	 * 2131231775.
	 */
	public static final int vintage_pic1 = 2131231769;
	public static final int vintage_pic10 = 2131231770;
	public static final int vintage_pic11 = 2131231771;
	public static final int vintage_pic12 = 2131231772;
	public static final int vintage_pic13 = 2131231773;
	public static final int vintage_pic14 = 2131231774;
	public static final int vintage_pic2 = 2131231775;
	public static final int vintage_pic3 = 2131231776;
	public static final int vintage_pic4 = 2131231777;
	public static final int vintage_pic5 = 2131231778;
	public static final int vintage_pic6 = 2131231779;
	public static final int vintage_pic7 = 2131231780;
	public static final int vintage_pic8 = 2131231781;
	public static final int vintage_pic9 = 2131231782;
	/**
	 * vintage_pic_small1 (2131231783) directly follows vintage_pic9 (2131231782). The small set
	 * ends at 2131231796, one below watermark.
	 */
	public static final int vintage_pic_small1 = 2131231783;
	public static final int vintage_pic_small10 = 2131231784;
	public static final int vintage_pic_small11 = 2131231785;
	public static final int vintage_pic_small12 = 2131231786;
	public static final int vintage_pic_small13 = 2131231787;
	public static final int vintage_pic_small14 = 2131231788;
	public static final int vintage_pic_small2 = 2131231789;
	public static final int vintage_pic_small3 = 2131231790;
	public static final int vintage_pic_small4 = 2131231791;
	public static final int vintage_pic_small5 = 2131231792;
	public static final int vintage_pic_small6 = 2131231793;
	public static final int vintage_pic_small7 = 2131231794;
	public static final int vintage_pic_small8 = 2131231795;
	public static final int vintage_pic_small9 = 2131231796;
	/**
	 * watermark (2131231797) is one below wedding01 (2131231798), although the two are declared
	 * far apart in this class.
	 */
	public static final int watermark = 2131231797;
}
