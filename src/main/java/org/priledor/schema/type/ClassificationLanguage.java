/*
 * Lists the codes a classification language may take, each tied to its lowercase JSON string. The
 * static block indexes every constant by that string, and value() gives the string when writing
 * JSON. fromValue turns a string back into its constant while reading and throws for anything not
 * listed.
 */
package org.priledor.schema.type;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Supported languages for auto classification recognizers: the ISO 639-1 codes, and `any`
 * to apply all recognizers regardless of their configured language.
 */
public enum ClassificationLanguage {

  /**
   * The argument is the exact text used in JSON and in the lookup table, independent of the
   * constant name.
   */
  AA("aa"),
  AB("ab"),
  AE("ae"),
  AF("af"),
  AK("ak"),
  AM("am"),
  AN("an"),
  AR("ar"),
  AS("as"),
  AV("av"),
  AY("ay"),
  AZ("az"),
  BA("ba"),
  BE("be"),
  BG("bg"),
  BH("bh"),
  BI("bi"),
  BM("bm"),
  BN("bn"),
  BO("bo"),
  BR("br"),
  BS("bs"),
  CA("ca"),
  CE("ce"),
  CH("ch"),
  CO("co"),
  CR("cr"),
  CS("cs"),
  CU("cu"),
  CV("cv"),
  CY("cy"),
  DA("da"),
  DE("de"),
  DV("dv"),
  DZ("dz"),
  EE("ee"),
  EL("el"),
  EN("en"),
  EO("eo"),
  ES("es"),
  ET("et"),
  EU("eu"),
  FA("fa"),
  FF("ff"),
  FI("fi"),
  FJ("fj"),
  FO("fo"),
  FR("fr"),
  FY("fy"),
  GA("ga"),
  GD("gd"),
  GL("gl"),
  GN("gn"),
  GU("gu"),
  GV("gv"),
  HA("ha"),
  HE("he"),
  HI("hi"),
  HO("ho"),
  HR("hr"),
  HT("ht"),
  HU("hu"),
  HY("hy"),
  HZ("hz"),
  IA("ia"),
  ID("id"),
  IE("ie"),
  IG("ig"),
  II("ii"),
  IK("ik"),
  IN("in"),
  IO("io"),
  IS("is"),
  IT("it"),
  IU("iu"),
  IW("iw"),
  JA("ja"),
  JI("ji"),
  JV("jv"),
  KA("ka"),
  KG("kg"),
  KI("ki"),
  KJ("kj"),
  KK("kk"),
  KL("kl"),
  KM("km"),
  KN("kn"),
  KO("ko"),
  KR("kr"),
  KS("ks"),
  KU("ku"),
  KV("kv"),
  KW("kw"),
  KY("ky"),
  LA("la"),
  LB("lb"),
  LG("lg"),
  LI("li"),
  LN("ln"),
  LO("lo"),
  LT("lt"),
  LU("lu"),
  LV("lv"),
  MG("mg"),
  MH("mh"),
  MI("mi"),
  MK("mk"),
  ML("ml"),
  MN("mn"),
  MO("mo"),
  MR("mr"),
  MS("ms"),
  MT("mt"),
  MY("my"),
  NA("na"),
  NB("nb"),
  ND("nd"),
  NE("ne"),
  NG("ng"),
  NL("nl"),
  NN("nn"),
  NO("no"),
  NR("nr"),
  NV("nv"),
  NY("ny"),
  OC("oc"),
  OJ("oj"),
  OM("om"),
  OR("or"),
  OS("os"),
  PA("pa"),
  PI("pi"),
  PL("pl"),
  PS("ps"),
  PT("pt"),
  QU("qu"),
  RM("rm"),
  RN("rn"),
  RO("ro"),
  RU("ru"),
  RW("rw"),
  SA("sa"),
  SC("sc"),
  SD("sd"),
  SE("se"),
  SG("sg"),
  SI("si"),
  SK("sk"),
  SL("sl"),
  SM("sm"),
  SN("sn"),
  SO("so"),
  SQ("sq"),
  SR("sr"),
  SS("ss"),
  ST("st"),
  SU("su"),
  SV("sv"),
  SW("sw"),
  TA("ta"),
  TE("te"),
  TG("tg"),
  TH("th"),
  TI("ti"),
  TK("tk"),
  TL("tl"),
  TN("tn"),
  TO("to"),
  TR("tr"),
  TS("ts"),
  TT("tt"),
  TW("tw"),
  TY("ty"),
  UG("ug"),
  UK("uk"),
  UR("ur"),
  UZ("uz"),
  VE("ve"),
  VI("vi"),
  VO("vo"),
  WA("wa"),
  WO("wo"),
  XH("xh"),
  YI("yi"),
  YO("yo"),
  ZA("za"),
  ZH("zh"),
  ZU("zu"),
  /**
   * The only constant whose string is not two letters long.
   */
  ANY("any");
  private final String value;
  /**
   * Keyed by each constant's string, filled once during class initialisation and only read
   * afterwards.
   */
  private final static Map<String, ClassificationLanguage> CONSTANTS = new HashMap<String, ClassificationLanguage>();

  static {
    // Enum constants are created before this block runs, so values() already returns every one of
    // them.
    for (ClassificationLanguage c: values()) {
      CONSTANTS.put(c.value, c);
    }
  }

  private ClassificationLanguage(String value) {
    this.value = value;
  }

  /**
   * Returns the JSON string rather than the name, so EN prints as en and ANY as any.
   */
  @Override
  public String toString() {
    return this.value;
  }

  @JsonValue
  public String value() {
    return this.value;
  }

  /**
   * Lookup is exact: fromValue("en") returns EN, but "EN", "En", an unlisted code or null throws
   * IllegalArgumentException with the input as its message, so reading JSON that contains such a
   * string fails.
   */
  @JsonCreator
  public static ClassificationLanguage fromValue(String value) {
    ClassificationLanguage constant = CONSTANTS.get(value);
    if (constant == null) {
      throw new IllegalArgumentException(value);
    } else {
      return constant;
    }
  }

}
