/*
 * Holds string constants, each set once when the class is initialized by passing an empty byte
 * array and an int to StringDecoder.decode or to StringDecoder2.decode. The JVM runs these
 * initializers in textual order the first time any field here is read, so every decode call runs
 * exactly once, in sequence, before other classes can see any value. Because each value comes from
 * a method call, none is a compile-time constant: callers read the fields from this class at run
 * time instead of inlining them. If any decode call throws, initialization of the whole class
 * fails and none of the fields can be used.
 */
package app.strings;

import decoder.StringDecoder;
import decoder.StringDecoder2;

// String constants decoded from byte data when the class is initialized.
public class StringConstants {
	
	/**
	 * STRING_1 and STRING_2 are not final, so any code can overwrite them after initialization. A
	 * write from one thread is not guaranteed to be visible to another without synchronization,
	 * because the fields are not volatile.
	 */
	public static String STRING_1 = StringDecoder2.decode(new byte[] {}, 214);

	/**
	 * Follows the same non-final rule as STRING_1 but uses StringDecoder2 with its own int.
	 */
	public static String STRING_2 = StringDecoder2.decode(new byte[] {}, 72);

	/**
	 * From here down every field is final, so each keeps the value its decode call returned during
	 * initialization. Fields switch between the two decoders from line to line; changing which
	 * decoder a line calls, even with the same int, makes it a different call.
	 */
	public static final String STRING_3 = StringDecoder.decode(new byte[] {}, 74);

	public static final String STRING_4 = StringDecoder.decode(new byte[] {}, 100);

	public static final String STRING_5 = StringDecoder.decode(new byte[] {}, 228);

	public static final String STRING_6 = StringDecoder.decode(new byte[] {}, 158);

	public static final String STRING_7 = StringDecoder.decode(new byte[] {}, 129);

	public static final String STRING_8 = StringDecoder.decode(new byte[] {}, 36);

	public static final String STRING_9 = StringDecoder2.decode(new byte[] {}, 175);

	public static final String STRING_10 = StringDecoder.decode(new byte[] {}, 34);

	public static final String STRING_11 = StringDecoder.decode(new byte[] {}, 188);

	public static final String STRING_12 = StringDecoder2.decode(new byte[] {}, 235);

	public static final String STRING_13 = StringDecoder2.decode(new byte[] {}, 32);

	public static final String STRING_14 = StringDecoder2.decode(new byte[] {}, 127);

	public static final String STRING_15 = StringDecoder.decode(new byte[] {}, 176);

	public static final String STRING_16 = StringDecoder2.decode(new byte[] {}, 161);

	public static final String STRING_17 = StringDecoder.decode(new byte[] {}, 84);

	public static final String STRING_18 = StringDecoder.decode(new byte[] {}, 186);

	public static final String STRING_19 = StringDecoder.decode(new byte[] {}, 119);

	public static final String STRING_20 = StringDecoder2.decode(new byte[] {}, 86);

	public static final String STRING_21 = StringDecoder.decode(new byte[] {}, 52);

	public static final String STRING_22 = StringDecoder2.decode(new byte[] {}, 157);

	public static final String STRING_23 = StringDecoder2.decode(new byte[] {}, 97);

	public static final String STRING_24 = StringDecoder.decode(new byte[] {}, 5);

	public static final String STRING_25 = StringDecoder.decode(new byte[] {}, 153);

	public static final String STRING_26 = StringDecoder.decode(new byte[] {}, 123);

	/**
	 * Uses the same int as STRING_6, but STRING_6 calls StringDecoder, so the two calls are not
	 * the same.
	 */
	public static final String STRING_27 = StringDecoder2.decode(new byte[] {}, 158);

	public static final String STRING_28 = StringDecoder2.decode(new byte[] {}, 223);

	public static final String STRING_29 = StringDecoder.decode(new byte[] {}, 35);

	/**
	 * Passes the same decoder and int as STRING_27. Whether the two values match depends on
	 * StringDecoder2.decode, so neither field should be replaced by the other on the strength of
	 * this line alone.
	 */
	public static final String STRING_30 = StringDecoder2.decode(new byte[] {}, 158);

	public static final String STRING_31 = StringDecoder.decode(new byte[] {}, 87);

	public static final String STRING_32 = StringDecoder.decode(new byte[] {}, 213);

	public static final String STRING_33 = StringDecoder2.decode(new byte[] {}, 128);

	public static final String STRING_34 = StringDecoder2.decode(new byte[] {}, 77);

	public static final String STRING_35 = StringDecoder2.decode(new byte[] {}, 228);

	public static final String STRING_36 = StringDecoder2.decode(new byte[] {}, 177);

	public static final String STRING_37 = StringDecoder.decode(new byte[] {}, 120);

	public static final String STRING_38 = StringDecoder.decode(new byte[] {}, 218);

	/**
	 * Shares the int 120 with STRING_37, which calls the other decoder.
	 */
	public static final String STRING_39 = StringDecoder2.decode(new byte[] {}, 120);

	public static final String STRING_40 = StringDecoder.decode(new byte[] {}, 124);

	public static final String STRING_41 = StringDecoder2.decode(new byte[] {}, 59);

	public static final String STRING_42 = StringDecoder2.decode(new byte[] {}, 104);

	public static final String STRING_43 = StringDecoder2.decode(new byte[] {}, 1);

	public static final String STRING_44 = StringDecoder2.decode(new byte[] {}, 115);

	public static final String STRING_45 = StringDecoder2.decode(new byte[] {}, 61);

	public static final String STRING_46 = StringDecoder2.decode(new byte[] {}, 123);

	public static final String STRING_47 = StringDecoder2.decode(new byte[] {}, 136);

	/**
	 * This is the second field after STRING_22 to call StringDecoder2 with 157; STRING_72 is the
	 * third.
	 */
	public static final String STRING_48 = StringDecoder2.decode(new byte[] {}, 157);

	public static final String STRING_49 = StringDecoder2.decode(new byte[] {}, 131);

	public static final String STRING_50 = StringDecoder.decode(new byte[] {}, 38);

	public static final String STRING_51 = StringDecoder.decode(new byte[] {}, 47);

	public static final String STRING_52 = StringDecoder2.decode(new byte[] {}, 254);

	public static final String STRING_53 = StringDecoder.decode(new byte[] {}, 137);

	public static final String STRING_54 = StringDecoder.decode(new byte[] {}, 179);

	public static final String STRING_55 = StringDecoder2.decode(new byte[] {}, 49);

	public static final String STRING_56 = StringDecoder2.decode(new byte[] {}, 99);

	public static final String STRING_57 = StringDecoder2.decode(new byte[] {}, 130);

	public static final String STRING_58 = StringDecoder2.decode(new byte[] {}, 11);

	/**
	 * Repeats the decoder and int of STRING_10.
	 */
	public static final String STRING_59 = StringDecoder.decode(new byte[] {}, 34);

	public static final String STRING_60 = StringDecoder.decode(new byte[] {}, 142);

	public static final String STRING_61 = StringDecoder.decode(new byte[] {}, 96);

	/**
	 * Repeats the decoder and int of STRING_60.
	 */
	public static final String STRING_62 = StringDecoder.decode(new byte[] {}, 142);

	/**
	 * Although the call is wrapped over two lines, it is still a single StringDecoder call with
	 * 223. STRING_28 passes 223 to StringDecoder2 instead.
	 */
	public static final String STRING_63 = StringDecoder.decode(new byte[] {},
			223);

	public static final String STRING_64 = StringDecoder2.decode(new byte[] {}, 52);

	public static final String STRING_65 = StringDecoder.decode(new byte[] {}, 111);

	public static final String STRING_66 = StringDecoder2.decode(new byte[] {}, 204);

	public static final String STRING_67 = StringDecoder.decode(new byte[] {}, 220);

	/**
	 * The array literal spans two lines but, like every other one here, has no elements.
	 */
	public static final String STRING_68 = StringDecoder.decode(new byte[] {
	}, 88);

	public static final String STRING_69 = StringDecoder.decode(new byte[] {}, 46);

	/**
	 * Repeats the decoder and int of STRING_5.
	 */
	public static final String STRING_70 = StringDecoder.decode(new byte[] {}, 228);

	public static final String STRING_71 = StringDecoder.decode(new byte[] {}, 55);

	public static final String STRING_72 = StringDecoder2.decode(new byte[] {}, 157);

	/**
	 * Repeats the decoder and int of STRING_54.
	 */
	public static final String STRING_73 = StringDecoder.decode(new byte[] {}, 179);

	public static final String STRING_74 = StringDecoder2.decode(new byte[] {}, 0);

	public static final String STRING_75 = StringDecoder.decode(new byte[] {}, 82);

	public static final String STRING_76 = StringDecoder2.decode(new byte[] {}, 29);

	public static final String STRING_77 = StringDecoder.decode(new byte[] {}, 27);

	public static final String STRING_78 = StringDecoder.decode(new byte[] {}, 183);

	public static final String STRING_79 = StringDecoder2.decode(new byte[] {}, 37);

	public static final String STRING_80 = StringDecoder2.decode(new byte[] {}, 131);

	public static final String STRING_81 = StringDecoder2.decode(new byte[] {}, 105);

	public static final String STRING_82 = StringDecoder2.decode(new byte[] {}, 137);

	public static final String STRING_83 = StringDecoder2.decode(new byte[] {}, 2);

	public static final String STRING_84 = StringDecoder.decode(new byte[] {}, 15);

	public static final String STRING_85 = StringDecoder2.decode(new byte[] {}, 250);

	public static final String STRING_86 = StringDecoder2.decode(new byte[] {}, 35);

	public static final String STRING_87 = StringDecoder.decode(new byte[] {}, 66);

	public static final String STRING_88 = StringDecoder.decode(new byte[] {}, 161);

	/**
	 * The qualifier and the method call are split over two lines, but this is one StringDecoder2
	 * call with 101.
	 */
	public static final String STRING_89 = StringDecoder2
			.decode(new byte[] {}, 101);

	public static final String STRING_90 = StringDecoder2.decode(new byte[] {}, 216);

	public static final String STRING_91 = StringDecoder.decode(new byte[] {}, 143);

	public static final String STRING_92 = StringDecoder.decode(new byte[] {}, 221);

	public static final String STRING_93 = StringDecoder.decode(new byte[] {}, 33);

	public static final String STRING_94 = StringDecoder2.decode(new byte[] {}, 178);

	public static final String STRING_95 = StringDecoder2.decode(new byte[] {}, 213);

	public static final String STRING_96 = StringDecoder.decode(new byte[] {}, 37);

	public static final String STRING_97 = StringDecoder2.decode(new byte[] {}, 89);

	public static final String STRING_98 = StringDecoder2.decode(new byte[] {}, 156);

	public static final String STRING_99 = StringDecoder2.decode(new byte[] {}, 136);

	public static final String STRING_100 = StringDecoder2.decode(new byte[] {}, 118);

	/**
	 * Repeats the StringDecoder2 call of STRING_43. STRING_106 below passes the same int to
	 * StringDecoder.
	 */
	public static final String STRING_101 = StringDecoder2.decode(new byte[] {}, 1);

	public static final String STRING_102 = StringDecoder2.decode(new byte[] {}, 6);

	public static final String STRING_103 = StringDecoder2.decode(new byte[] {}, 13);

	public static final String STRING_104 = StringDecoder2.decode(new byte[] {}, 170);

	public static final String STRING_105 = StringDecoder2.decode(new byte[] {}, 89);

	public static final String STRING_106 = StringDecoder.decode(new byte[] {}, 1);

	public static final String STRING_107 = StringDecoder2.decode(new byte[] {}, 156);

	public static final String STRING_108 = StringDecoder2.decode(new byte[] {}, 180);

	/**
	 * Repeats the decoder and int of STRING_31.
	 */
	public static final String STRING_109 = StringDecoder.decode(new byte[] {}, 87);

	public static final String STRING_110 = StringDecoder.decode(new byte[] {}, 3);

	public static final String STRING_111 = StringDecoder2.decode(new byte[] {}, 99);

	public static final String STRING_112 = StringDecoder.decode(new byte[] {}, 90);

	public static final String STRING_113 = StringDecoder.decode(new byte[] {}, 76);

	public static final String STRING_114 = StringDecoder2.decode(new byte[] {}, 10);

	public static final String STRING_115 = StringDecoder.decode(new byte[] {}, 107);

	public static final String STRING_116 = StringDecoder.decode(new byte[] {}, 211);

	public static final String STRING_117 = StringDecoder2.decode(new byte[] {}, 182);

	public static final String STRING_118 = StringDecoder2.decode(new byte[] {}, 66);

	/**
	 * Repeats the decoder and int of STRING_92.
	 */
	public static final String STRING_119 = StringDecoder.decode(new byte[] {}, 221);

	/**
	 * Repeats the StringDecoder call of STRING_6, not the StringDecoder2 call that STRING_27 and
	 * STRING_30 make with 158.
	 */
	public static final String STRING_120 = StringDecoder.decode(new byte[] {}, 158);

	public static final String STRING_121 = StringDecoder.decode(new byte[] {}, 48);

	public static final String STRING_122 = StringDecoder.decode(new byte[] {}, 145);

	/**
	 * Repeats the decoder and int of STRING_85.
	 */
	public static final String STRING_123 = StringDecoder2.decode(new byte[] {}, 250);

	public static final String STRING_124 = StringDecoder2.decode(new byte[] {}, 160);

	public static final String STRING_125 = StringDecoder2.decode(new byte[] {}, 100);

	/**
	 * This is the last initializer. Other threads that touch the class block until it returns.
	 * Code that runs inside any decode call and reads this class from the same thread sees null
	 * for fields not yet assigned, since assignment follows textual order.
	 */
	public static final String STRING_126 = StringDecoder2.decode(new byte[] {}, 191);
}
