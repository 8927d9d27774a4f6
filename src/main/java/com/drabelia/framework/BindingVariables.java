/*
 * Holds int ids for data-binding variables. Ids 0 to 4 are the ones DataBinderMapperImpl's
 * InnerBrLookup turns back into the names "_all", "click", "isLastVisible", "isPositiveVisible"
 * and "vm". VARIABLE_5 to VARIABLE_100 are further ids, and each one's value equals its numeric
 * suffix. There are only static constants and no methods. Four of the numbered ids get their
 * values in the static block at the end rather than where they are declared.
 */
package com.drabelia.framework;

public class BindingVariables {
  /**
   * VARIABLE_n equals n for every n from 5 to 100, so the ids follow 0 to 4 without gaps or
   * repeats; a new id has to avoid all of these values or two variables would share one id.
   */
  public static final int VARIABLE_5 = 5;

  public static final int VARIABLE_6 = 6;

  public static final int VARIABLE_7 = 7;

  public static final int VARIABLE_8 = 8;

  public static final int VARIABLE_9 = 9;

  public static final int VARIABLE_10 = 10;

  public static final int VARIABLE_11 = 11;

  public static final int VARIABLE_12 = 12;

  public static final int VARIABLE_13 = 13;

  public static final int VARIABLE_14 = 14;

  /**
   * Declared without a value and assigned 15 in the static block; see the note there on what that
   * changes.
   */
  public static final int VARIABLE_15;

  public static final int VARIABLE_16 = 16;

  public static final int VARIABLE_17 = 17;

  public static final int VARIABLE_18 = 18;

  public static final int VARIABLE_19 = 19;

  public static final int VARIABLE_20 = 20;

  public static final int VARIABLE_21 = 21;

  public static final int VARIABLE_22 = 22;

  public static final int VARIABLE_23 = 23;

  public static final int VARIABLE_24 = 24;

  public static final int VARIABLE_25 = 25;

  public static final int VARIABLE_26 = 26;

  public static final int VARIABLE_27 = 27;

  public static final int VARIABLE_28 = 28;

  public static final int VARIABLE_29 = 29;

  public static final int VARIABLE_30 = 30;

  public static final int VARIABLE_31 = 31;

  public static final int VARIABLE_32 = 32;

  public static final int VARIABLE_33 = 33;

  public static final int VARIABLE_34 = 34;

  public static final int VARIABLE_35 = 35;

  public static final int VARIABLE_36;

  public static final int VARIABLE_37;

  public static final int VARIABLE_38 = 38;

  public static final int VARIABLE_39 = 39;

  public static final int VARIABLE_40 = 40;

  public static final int VARIABLE_41 = 41;

  public static final int VARIABLE_42 = 42;

  public static final int VARIABLE_43 = 43;

  public static final int VARIABLE_44 = 44;

  public static final int VARIABLE_45 = 45;

  public static final int VARIABLE_46 = 46;

  public static final int VARIABLE_47 = 47;

  public static final int VARIABLE_48 = 48;

  public static final int VARIABLE_49 = 49;

  /**
   * Ids 0 to 3 must stay equal to the keys InnerBrLookup maps to "_all", "click", "isLastVisible"
   * and "isPositiveVisible"; otherwise convertBrIdToString reports the wrong name.
   */
  public static final int ALL = 0;

  public static final int CLICK = 1;

  public static final int IS_LAST_VISIBLE = 2;

  public static final int IS_POSITIVE_VISIBLE = 3;

  public static final int VM = 4;

  public static final int VARIABLE_50 = 50;

  public static final int VARIABLE_51 = 51;

  public static final int VARIABLE_52 = 52;

  public static final int VARIABLE_53 = 53;

  public static final int VARIABLE_54 = 54;

  public static final int VARIABLE_55 = 55;

  public static final int VARIABLE_56 = 56;

  public static final int VARIABLE_57 = 57;

  public static final int VARIABLE_58 = 58;

  public static final int VARIABLE_59 = 59;

  public static final int VARIABLE_60 = 60;

  public static final int VARIABLE_61 = 61;

  public static final int VARIABLE_62 = 62;

  public static final int VARIABLE_63 = 63;

  public static final int VARIABLE_64 = 64;

  public static final int VARIABLE_65 = 65;

  public static final int VARIABLE_66 = 66;

  public static final int VARIABLE_67 = 67;

  public static final int VARIABLE_68 = 68;

  public static final int VARIABLE_69 = 69;

  public static final int VARIABLE_70 = 70;

  public static final int VARIABLE_71 = 71;

  public static final int VARIABLE_72 = 72;

  public static final int VARIABLE_73 = 73;

  public static final int VARIABLE_74 = 74;

  public static final int VARIABLE_75 = 75;

  public static final int VARIABLE_76 = 76;

  public static final int VARIABLE_77 = 77;

  public static final int VARIABLE_78 = 78;

  public static final int VARIABLE_79 = 79;

  public static final int VARIABLE_80 = 80;

  public static final int VARIABLE_81 = 81;

  public static final int VARIABLE_82 = 82;

  public static final int VARIABLE_83 = 83;

  public static final int VARIABLE_84 = 84;

  public static final int VARIABLE_85 = 85;

  public static final int VARIABLE_86 = 86;

  public static final int VARIABLE_87 = 87;

  public static final int VARIABLE_88 = 88;

  public static final int VARIABLE_89 = 89;

  public static final int VARIABLE_90 = 90;

  public static final int VARIABLE_91 = 91;

  public static final int VARIABLE_92 = 92;

  public static final int VARIABLE_93 = 93;

  public static final int VARIABLE_94 = 94;

  public static final int VARIABLE_95 = 95;

  public static final int VARIABLE_96 = 96;

  public static final int VARIABLE_97 = 97;

  public static final int VARIABLE_98;

  public static final int VARIABLE_99 = 99;

  public static final int VARIABLE_100 = 100;

  static {
    // These four blank finals are assigned here, so they are not compile-time constants. They
    // cannot be switch case labels or annotation values, and other classes read them once this
    // class is initialised instead of inlining them. Each must be assigned exactly once in this
    // block, or the class does not compile.
    VARIABLE_36 = 36;
    VARIABLE_37 = 37;
    VARIABLE_98 = 98;
    VARIABLE_15 = 15;
  }
}
