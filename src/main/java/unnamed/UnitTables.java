/*
 * Holds fixed data as static fields and has no methods: string keys for stored preferences, and
 * for each conversion category an array of unit names. Every category except temperature also has
 * a symbol array whose entry at each index abbreviates the name at that index. Many fields are
 * aliases assigned from another field, so an alias and its source are one array object, not a
 * copy. The arrays are created once, when the class is first initialised. Final fixes only each
 * reference, so writing an element through any alias changes what every alias returns.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The app's shared constants: preference keys, the unit tables of every category, and the loan
 * schedule that the loan screens share.
 */
public class UnitTables {

    /** The billing licence key; this build holds none. */
    public static final String licensePublicKey = "";

    /** Preference keys. Keys that are written under one name and read under another share a value. */
    public static final String premiumKey = "premium";
    /**
     * Assigned from premiumKey, so it holds the same "premium" text. As a compile-time constant it
     * is copied into each class that uses it, so a change to premiumKey needs those classes
     * recompiled before they see the new key.
     */
    public static final String premiumStateValue = premiumKey;
    /**
     * The stored text is the key itself. Renaming this literal would leave any value already saved
     * under the old text unread, both through decimalCategory and through numberFormatKey below.
     */
    public static final String decimalCategory = "decimal_category";
    /**
     * Resolves to "decimal_category", so a value put under numberFormatKey is the one got back
     * under decimalCategory, and the reverse.
     */
    public static final String numberFormatKey = decimalCategory;
    /**
     * Its text differs from "decimal_category", so values stored under the two keys are kept apart
     * even though both names begin with decimal.
     */
    public static final String decimalPlacesKey = "decimal_places";
    /**
     * Only the text matters when a value is stored. Two keys with equal text would share one slot,
     * and apart from the aliased pairs above no two keys here share text.
     */
    public static final String favouriteUnitsKey = "favourite_units";
    /**
     * "custom_units" matches no other key here, so it shares storage with none of them. Changing
     * the literal orphans whatever was saved under it before.
     */
    public static final String customUnitsKey = "custom_units";

    /** "Temperature", converted by TemperatureConverter.convertTemperature. */
    public static final String[] temperatureScaleNames = {
            "Celcius", "Fahrenheit", "Kelvin", "Newton", "Rankine", "Réaumur", "Rømer", "Delisle"};
    /**
     * Not a copy: temperatureUnits and temperatureScaleNames are the same array of eight scales,
     * from index 0 Celcius to index 7 Delisle. Temperature is the only category here with no
     * symbol array.
     */
    public static final String[] temperatureUnits = temperatureScaleNames;

    /** "Weight", converted by MassUnitConverter.convert. */
    public static final String[] massNames = {
            "kilogram", "ton(metric)", "teragram", "kiloton(metric)", "petagram", "gigagram",
            "gram", "exagram", "attogram", "femtogram", "scruple(apothecary)", "quintal(metric)",
            "hundredweight(US)", "hundredweight(UK)", "ton(assay)(us)", "ton(assay)(uk)",
            "stone(US)", "stone(UK)", "ton(long)", "tonne", "ton(short)",
            "pound(troy or apothecary)", "pound", "ounce", "ounce(troy or apothecary)", "poundal",
            "slug", "pound-force square second/foot", "kg-force square second/meter", "kilopound",
            "kip", "picogram", "nanogram", "microgram", "milligram", "centigram", "decigram",
            "dekagram", "hectogram", "megagram", "dalton", "carat", "grain", "quarter(US)",
            "quarter(UK)", "gamma", "pennyweight", "talent(Biblical Hebrew)",
            "mina(Biblical Hebrew)", "shekel(Biblical Hebrew)", "bekan(Biblical Hebrew)",
            "gerah(Biblical Hebrew)", "talent(Biblical Greek)", "mina(Biblical Greek)",
            "tetradrachma(Biblical Greek)", "didrachma(Biblical Greek)", "drachma(Biblical Greek)",
            "denarius(Biblical Roman)", "assarion(Biblical Roman)", "quadrans(Biblical Roman)",
            "lepton(Biblical Roman)", "Planck mass", "Atomic mass unit", "Electron mass(rest)",
            "Muon mass", "Proton mass", "Neutron mass", "Deuteron mass", "Earth's mass",
            "Sun's mass"};
    /**
     * Each symbol sits at the index of the name it abbreviates, from kg at 0 to M☉ at the end.
     * Symbols repeat: "t" stands at index 1 for ton(metric) and at index 19 for tonne, and
     * "talent" and "mina" appear twice each. A symbol alone therefore cannot pick a unit; the
     * index must.
     */
    public static final String[] massSymbols = {
            "kg", "t", "Tg", "kt", "Pg", "Gg", "g", "Eg", "ag", "fg", "s ap", "q", "cwt (US)",
            "cwt (UK)", "AT (US)", "AT (UK)", "st (US)", "st (UK)", "ton (UK)", "t", "ton (US)",
            "lb t", "lb", "oz", "oz t", "pdl", "slug", "lbf·s²/ft", "kgf·s²/m", "klb", "kip", "pg",
            "ng", "µg", "mg", "cg", "dg", "dag", "hg", "Mg", "Da", "ct", "gr", "qr (US)",
            "qr (UK)", "γ", "dwt", "talent", "mina", "shekel", "bekah", "gerah", "talent", "mina",
            "tetradrachm", "didrachm", "drachma", "denarius", "assarion", "quadrans", "lepton",
            "mP", "u", "me", "mμ", "mp", "mn", "md", "M⊕", "M☉"};
    /**
     * weightUnits is massNames under a second name. Because final does not freeze elements,
     * massNames[0] = "x" would make weightUnits[0] read "x" as well.
     */
    public static final String[] weightUnits = massNames;
    /**
     * weightSymbols is the massSymbols array itself, so it keeps the same order and the same
     * duplicated "t" entries.
     */
    public static final String[] weightSymbols = massSymbols;

    /** "Length", converted by UnitConverter.convert. */
    public static final String[] lengthNames = {
            "meter", "exameter", "petameter", "terameter", "gigameter", "megameter", "kilometer",
            "hectometer", "dekameter", "decimeter", "centimeter", "millimeter", "micrometer",
            "micron", "nanometer", "picometer", "femtometer", "fermi", "attometer", "megaparsec",
            "kiloparsec", "parsec", "light year", "astronomical unit", "league",
            "nautical league(UK)", "nautical league(international)", "league(statue)", "mile",
            "nautical mile(UK)", "nautical mile(international)", "mile(statue)", "mile(US survey)",
            "mile(Roman)", "kiloyard", "furlong", "furlong(US survey)", "chain",
            "chain(US survey)", "rope", "rod", "rod(US survey)", "perch", "pole", "fathom",
            "fathom(US survey)", "ell", "yard", "foot", "foot(US survey)", "link",
            "link(US survey)", "cubit(UK)", "hand", "span(cloth)", "finger(cloth)", "nail(cloth)",
            "inch", "inch(US survey)", "barleycorn", "mil", "microinch", "angstron",
            "a.u. of length", "X-unit", "arpent", "pica", "point", "twip", "aln", "famn",
            "caliber", "centiinch", "ken", "Russian archin", "vara de tarea", "vara conuquera",
            "Roman actus", "vara castellana", "cubit(Greek)", "long cubit", "long read", "reed",
            "fingerbreadth", "handbreadth", "Planck length", "Electron radius(classical)",
            "Bohr radius", "Earth's equatorial radius", "Earth polar radius",
            "Earth's distance from sun", "Sun's radius"};
    /**
     * Matches lengthNames by index, from m at 0 to R☉ for Sun's radius at the end. Several symbols
     * repeat: "fm" for femtometer and fermi, "vara" for all three varas, "cubit" for three cubits,
     * and "reed" for both long read and reed. Code that needs one particular unit must go by
     * index.
     */
    public static final String[] lengthSymbols = {
            "m", "Em", "Pm", "Tm", "Gm", "Mm", "km", "hm", "dam", "dm", "cm", "mm", "µm", "µ",
            "nm", "pm", "fm", "fm", "am", "Mpc", "kpc", "pc", "ly", "AU", "lea", "NL (UK)", "NL",
            "lea (st)", "mi", "NM (UK)", "NM", "mi (st)", "mi (US)", "mi (Rom)", "kyd", "fur",
            "fur (US)", "ch", "ch (US)", "rope", "rd", "rd (US)", "perch", "pole", "ftm",
            "ftm (US)", "ell", "yd", "ft", "ft (US)", "li", "li (US)", "cubit", "hh", "span",
            "finger", "nail", "in", "in (US)", "bc", "mil", "µin", "Å", "a.u.", "xu", "arpent",
            "pica", "pt", "twip", "aln", "famn", "cal", "cin", "ken", "archin", "vara", "vara",
            "actus", "vara", "cubit", "cubit", "reed", "reed", "fingerbreadth", "handbreadth",
            "lP", "re", "a0", "R⊕ eq", "R⊕ pol", "d⊕", "R☉"};
    /**
     * Another name for lengthNames, the same array object. Declaring it above lengthNames would
     * not compile, because Java rejects reading a static field by simple name before its
     * declaration in a static initialiser.
     */
    public static final String[] lengthUnits = lengthNames;

    /** "Speed", converted by VelocityConverter.convert. */
    public static final String[] speedNames = {
            "meter/second", "meter/hour", "meter/minute", "kilometer/hour", "kilometer/minute",
            "kilometer/second", "centimeter/hour", "centimeter/minute", "centimeter/second",
            "millimeter/hour", "millimeter/minute", "millimeter/second", "foot/hour",
            "foot/minute", "foot/second", "yard/hour", "yard/minute", "yard/second", "mile/hour",
            "mile/minute", "mile/second", "knot", "knot (UK)", "Speed of light in vacuum",
            "Cosmic velocity - first", "Cosmic velocity - second", "Cosmic velocity - third",
            "Earth’s velocity", "Speed of sound in pure water",
            "Speed of sound in sea water (20°C and 10 meter deep)", "Mach (20°C and 1 atm)",
            "Mach (SI standard)"};
    /**
     * Pairs with speedNames by index: m/s at 0, mph at 18 for mile/hour, and Ma (SI) last. Unlike
     * the mass and length lists, no symbol repeats here.
     */
    public static final String[] speedSymbols = {
            "m/s", "m/h", "m/min", "km/h", "km/min", "km/s", "cm/h", "cm/min", "cm/s", "mm/h",
            "mm/min", "mm/s", "ft/h", "ft/min", "ft/s", "yd/h", "yd/min", "yd/s", "mph", "mi/min",
            "mi/s", "kn", "kn (UK)", "c", "v1", "v2", "v3", "v⊕", "v water", "v sea water",
            "Ma (20°C)", "Ma (SI)"};
    /**
     * speedUnits and speedNames are one array. No symbol alias is declared for speed, unlike
     * weight or fuel.
     */
    public static final String[] speedUnits = speedNames;

    /** "Volume", converted by VolumeConverter.convert. */
    public static final String[] volumeNames = {
            "cubic meter", "cubic kilometer", "teraliter", "exaliter", "petaliter",
            "cubic decimeter", "liter", "cubic centimeter", "cc", "milliliter", "gigaliter",
            "megaliter", "kiloliter", "stere", "hectoliter", "decistere", "cubic millimeter",
            "microliter", "dekaliter", "deciliter", "centiliter", "nanoliter", "picoliter",
            "femtoliter", "attoliter", "drop", "barrel(oil)", "barrel(US)", "barrel(UK)",
            "gallon(US)", "gallon(UK)", "quart(US)", "quart(UK)", "pint(US)", "pint(UK)",
            "cup(metric)", "cup(US)", "Taza(Spanish)", "cup(UK)", "fluid ounce(US)",
            "fluid ounce(UK)", "tablespoon(US)", "tablespoon(metric)", "tablespoon(UK)",
            "dessertspoon(US)", "dessertspoon(UK)", "teaspoon(US)", "teaspoon(metric)",
            "teaspoon(UK)", "gill(US)", "gill(UK)", "minim(US)", "minim(UK)", "cubic mile",
            "cubic yard", "cubic foot", "cubic inch", "ton register", "ccf", "hundred-cubic foot",
            "acre-foot", "acre-foot(US survey)", "acre-inch", "dekastere", "cord", "tun",
            "hogshead", "board foot", "homer(Biblical)", "cor(Biblical)", "bath(Biblical)",
            "hin(Biblical)", "cab(Biblical)", "log(Biblical)", "dram", "Earth's volume"};
    /**
     * Aligned by index with volumeNames, from m³ at 0 to V⊕ at the end. "ccf" appears twice, for
     * ccf and for hundred-cubic foot. "cc" serves as both name and symbol at index 8.
     */
    public static final String[] volumeSymbols = {
            "m³", "km³", "TL", "EL", "PL", "dm³", "L", "cm³", "cc", "mL", "GL", "ML", "kL", "st",
            "hL", "dst", "mm³", "µL", "daL", "dL", "cL", "nL", "pL", "fL", "aL", "drop",
            "bbl (oil)", "bbl (US)", "bbl (UK)", "gal (US)", "gal (UK)", "qt (US)", "qt (UK)",
            "pt (US)", "pt (UK)", "cup (metric)", "cup (US)", "taza", "cup (UK)", "fl oz (US)",
            "fl oz (UK)", "tbsp (US)", "tbsp (metric)", "tbsp (UK)", "dstspn (US)", "dstspn (UK)",
            "tsp (US)", "tsp (metric)", "tsp (UK)", "gi (US)", "gi (UK)", "min (US)", "min (UK)",
            "mi³", "yd³", "ft³", "in³", "RT", "ccf", "ccf", "ac·ft", "ac·ft (US)", "ac·in", "dast",
            "cd", "tun", "hhd", "FBM", "homer", "cor", "bath", "hin", "cab", "log", "dr", "V⊕"};
    /**
     * volumeUnits is volumeNames itself, not a clone, so each sees any element written through the
     * other.
     */
    public static final String[] volumeUnits = volumeNames;

    /** "Time", converted by TimeConverter.convertTime. */
    public static final String[] timeNames = {
            "Second", "milisecond", "microsecond", "nanosecond", "picosecond", "femtosecond",
            "attosecond", "shake", "minute", "hour", "day", "week", "month", "month (synodic)",
            "year", "year (Julian)", "year (leap)", "year (tropical)", "year (sidereal)",
            "day (sidereal)", "hour (sidereal)", "minute (sidereal)", "second (sidereal)",
            "fortnight", "decade", "century", "millennium", "septennial", "octennial", "novennial",
            "quindecennial", "quinquennial", "Planck time"};
    /**
     * Lines up with timeNames by index, from s at 0 to tP for Planck time at 32. The counted
     * periods use plain labels, such as "7 y" for septennial at 27 and "5 y" for quinquennial at
     * 31.
     */
    public static final String[] timeSymbols = {
            "s", "ms", "µs", "ns", "ps", "fs", "as", "shake", "min", "h", "d", "wk", "mo",
            "mo (syn)", "y", "y (Jul)", "y (leap)", "y (trop)", "y (sid)", "d (sid)", "h (sid)",
            "min (sid)", "s (sid)", "fn", "dec", "c", "ka", "7 y", "8 y", "9 y", "15 y", "5 y",
            "tP"};
    /**
     * timeUnits shares the timeNames array; both therefore hold the same 33 entries.
     */
    public static final String[] timeUnits = timeNames;

    /** "Area", converted by AreaUnitConverter.convert. */
    public static final String[] areaNames = {
            "Square Kilometers", "Square Hectometer", "hectare", "Square dekameter", "are",
            "Square decimter", "Square centimeter", "Square millimeter", "Square micrometer",
            "Square nanometer", "barn", "Square mile", "Square mile(US survey)", "Square yard",
            "Square foot", "Square foot(US survey)", "Square inch", "circular inch", "township",
            "section", "acre", "acre(US survey)", "rood", "Square chain", "Square rod",
            "Square rod(US survey)", "Square perch", "Square pole", "Square mil", "circular mil",
            "homestead", "sabin", "arpent", "cureda", "plaza", "varas castellanas cuad",
            "varas conuqueras cuad", "Electron cross section", "Square Meters"};
    /**
     * Both area arrays hold 39 entries in the same order. m² for Square Meters comes last, at
     * index 38, while km² opens the list at 0, so index 0 here is the square kilometre, not the
     * square metre.
     */
    public static final String[] areaSymbols = {
            "km²", "hm²", "ha", "dam²", "a", "dm²", "cm²", "mm²", "µm²", "nm²", "b", "mi²",
            "mi² (US)", "yd²", "ft²", "ft² (US)", "in²", "circ in", "twp", "sec", "ac", "ac (US)",
            "ro", "ch²", "rd²", "rd² (US)", "perch²", "pole²", "mil²", "cmil", "homestead",
            "sabin", "arpent", "cuerda", "plaza", "varas² (cast)", "varas² (conuq)", "σe", "m²"};
    /**
     * areaUnits is areaNames itself. The area symbol array has no alias.
     */
    public static final String[] areaUnits = areaNames;

    /** "Fuel", converted by FuelEconomyConverter.convertFuelEconomy. */
    public static final String[] fuelConsumptionNames = {
            "meter/liter", "exameter/liter", "petameter/liter", "terameter/liter",
            "gigameter/liter", "megameter/liter", "kilometer/liter", "hectometer/liter",
            "dekameter/liter", "centimeter/liter", "mile(US)/liter", "nautical mile/liter",
            "nautical mile/gallon(US)", "kilometer/gallon(US)", "meter/gallon(US)",
            "meter/gallon(UK)", "mile/gallon(US)", "mile/gallon(UK)", "meter/cubic meter",
            "meter/cubic centimeter", "meter/cubic yard", "meter/cubic foot", "meter/cubic inch",
            "meter/quart(US)", "meter/quart(UK)", "meter/pint(US)", "meter/pint(UK)",
            "meter/cup(US)", "meter/cup(UK)", "meter/fluid ounce(US)", "meter/fluid ounce(UK)",
            "liter/meter", "liter/100 km", "gallon(US)/mile", "gallon(US)/100 mi",
            "gallon(UK)/mile", "gallon(UK)/100 mi"};
    /**
     * Aligned with fuelConsumptionNames by index. Distance-per-volume units come first, starting
     * with m/L at 0. The volume-per-distance units close the list, from L/m through gal (UK)/100
     * mi.
     */
    public static final String[] fuelConsumptionSymbols = {
            "m/L", "Em/L", "Pm/L", "Tm/L", "Gm/L", "Mm/L", "km/L", "hm/L", "dam/L", "cm/L", "mi/L",
            "NM/L", "NM/gal (US)", "km/gal (US)", "m/gal (US)", "m/gal (UK)", "mpg (US)",
            "mpg (UK)", "m/m³", "m/cm³", "m/yd³", "m/ft³", "m/in³", "m/qt (US)", "m/qt (UK)",
            "m/pt (US)", "m/pt (UK)", "m/cup (US)", "m/cup (UK)", "m/fl oz (US)", "m/fl oz (UK)",
            "L/m", "L/100 km", "gal (US)/mi", "gal (US)/100 mi", "gal (UK)/mi", "gal (UK)/100 mi"};
    /**
     * fuelUnits names the same array as fuelConsumptionNames.
     */
    public static final String[] fuelUnits = fuelConsumptionNames;
    /**
     * fuelSymbols is fuelConsumptionSymbols, so the pair fuelUnits and fuelSymbols keeps the same
     * index pairing as the long names.
     */
    public static final String[] fuelSymbols = fuelConsumptionSymbols;

    /** "Pressure", converted by PressureConverter.convertPressure. */
    public static final String[] pressureNames = {
            "pascal", "exapascal", "petapascal", "terapascal", "gigapascal", "megapascal",
            "kilopascal", "hectopascal", "dekapascal", "decipascal", "centipascal", "millipascal",
            "micropascal", "nanopascal", "picopascal", "femtopascal", "attopascal",
            "newton/square meter", "newton/square centimeter", "kilonewton/square meter", "bar",
            "millibar", "microbar", "dyne/square centimeter", "kilogram-force/square meter",
            "kilogram-force/square centimeter", "kilogram-force/square millimeter",
            "gram-force/square centimeter", "ton-force(short)/square foot",
            "ton-force(short)/square inch", "ton-force(long)/square foot",
            "ton-force(long)/square inch", "kip-force/square inch", "ksi",
            "pound-force/square foot", "pound-force/square inch", "psi", "poundal/square foot",
            "torr", "centimeter mercury(0°C)", "millimeter mercury(0°C)", "inch mercury(32°F)",
            "inch mercury(60°F)", "centimeter water(4°C)", "millimeter water(4°C)",
            "inch water(4°C)", "foot water(4°C)", "inch water(60°F)", "foot water(60°F)",
            "atmosphere technical", "Standard atmosphere"};
    /**
     * Pairs with pressureNames by index, from Pa at 0 to atm at the end. Some units are listed
     * twice under different labels, each with a distinct symbol: psi after pound-force/square
     * inch, and ksi after kip-force/square inch.
     */
    public static final String[] pressureSymbols = {
            "Pa", "EPa", "PPa", "TPa", "GPa", "MPa", "kPa", "hPa", "daPa", "dPa", "cPa", "mPa",
            "µPa", "nPa", "pPa", "fPa", "aPa", "N/m²", "N/cm²", "kN/m²", "bar", "mbar", "µbar",
            "dyn/cm²", "kgf/m²", "kgf/cm²", "kgf/mm²", "gf/cm²", "tonf (US)/ft²", "tonf (US)/in²",
            "tonf (UK)/ft²", "tonf (UK)/in²", "kipf/in²", "ksi", "lbf/ft²", "lbf/in²", "psi",
            "pdl/ft²", "Torr", "cmHg", "mmHg", "inHg (32°F)", "inHg (60°F)", "cmH₂O", "mmH₂O",
            "inH₂O (4°C)", "ftH₂O (4°C)", "inH₂O (60°F)", "ftH₂O (60°F)", "at", "atm"};
    /**
     * pressureUnits is the pressureNames array under a shorter name.
     */
    public static final String[] pressureUnits = pressureNames;

    /** "Energy", converted by EnergyConverter.convert. */
    public static final String[] energyNames = {
            "joule", "gigajoule", "megajoule", "kilojoule", "millijoule", "microjoule",
            "nanojoule", "attojoule", "megaelectron-volt", "kiloelectron-volt", "electron-volt",
            "erg", "gigawatt-hour", "megawatt-hour", "kilowatt-hour", "kilowatt-second",
            "watt-hour", "watt-second", "newton meter", "horsepower hour",
            "horsepower(metric) hour", "kilocalorie(IT)", "kilocalorie(th)", "calorie(IT)",
            "calorie(th)", "calorie(nutritional)", "Btu(IT)", "Btu(th)", "mega Btu(IT)",
            "ton-hour (refrigeration)", "fuel oil equivalent @kiloliter",
            "fuel oil equivalent @barrel (US)", "gigaton", "megaton", "kiloton", "ton(explosives)",
            "dyne centimeter", "gram-force meter", "gram-force centimeter",
            "kilogram-force centimeter", "kilogram-force meter", "kilopound meter",
            "pound-force foot", "pound-force inch", "ounce-force inch", "foot-pound", "inch-pound",
            "inch-ounce", "poundal foot", "therm", "therm(EC)", "therm(US)", "Hartree energy",
            "Rydberg constant"};
    /**
     * Matches energyNames by index, from J at 0 to Ry at the end. Cal at 25 is the nutritional
     * calorie; only its capital letter and missing qualifier set it apart from cal (IT) at 23 and
     * cal (th) at 24.
     */
    public static final String[] energySymbols = {
            "J", "GJ", "MJ", "kJ", "mJ", "µJ", "nJ", "aJ", "MeV", "keV", "eV", "erg", "GWh", "MWh",
            "kWh", "kWs", "Wh", "Ws", "N·m", "hp·h", "hp (metric)·h", "kcal (IT)", "kcal (th)",
            "cal (IT)", "cal (th)", "Cal", "Btu (IT)", "Btu (th)", "MBtu (IT)", "TR·h", "FOE kL",
            "FOE bbl", "Gt", "Mt", "kt", "t (TNT)", "dyn·cm", "gf·m", "gf·cm", "kgf·cm", "kgf·m",
            "kp·m", "lbf·ft", "lbf·in", "ozf·in", "ft·lb", "in·lb", "in·oz", "pdl·ft", "thm",
            "thm (EC)", "thm (US)", "Eh", "Ry"};
    /**
     * energyUnits is energyNames under another name; writing an element through either changes
     * both.
     */
    public static final String[] energyUnits = energyNames;

    /** "Storage", converted by StorageUnitConverter.convert. */
    public static final String[] dataStorageNames = {
            "bit", "nibble", "byte", "character", "word", "MAPM-word", "quadruple-word", "block",
            "kibibit", "kibibyte", "kilobyte (103 bytes)", "mebibit", "mebibyte",
            "megabyte (106 bytes)", "gibibit", "gibibyte", "gigabyte (109 bytes)", "tebibit",
            "tebibyte", "terabyte (1012 bytes)", "pebibit", "pebibyte", "petabyte (1015 bytes)",
            "exbibit", "exbibyte", "exabyte (1018 bytes)", "floppy disk (3.5 DD)",
            "floppy disk (3.5 HD)", "floppy disk (3.5 ED)", "floppy disk (5.25 DD)",
            "floppy disk (5.25 HD)", "Zip 100", "Zip 250", "Jaz 1GB", "Jaz 2GB", "CD (80 minutes)",
            "CD (74 minutes)", "DVD (1 layer 1 side)", "DVD (2 layer 1 side)",
            "DVD (1 layer 2 sides)", "DVD (2 layers 2 sides)"};
    /**
     * Aligned with dataStorageNames by index, with b at 0 and B at 2. Binary units written as Kib
     * or KiB alternate with decimal ones such as kB, so letter case and the letter i carry the
     * meaning.
     */
    public static final String[] dataStorageSymbols = {
            "b", "nibble", "B", "char", "word", "MAPM-word", "qword", "block", "Kib", "KiB", "kB",
            "Mib", "MiB", "MB", "Gib", "GiB", "GB", "Tib", "TiB", "TB", "Pib", "PiB", "PB", "Eib",
            "EiB", "EB", "FD 3.5 DD", "FD 3.5 HD", "FD 3.5 ED", "FD 5.25 DD", "FD 5.25 HD",
            "Zip 100", "Zip 250", "Jaz 1GB", "Jaz 2GB", "CD 80 min", "CD 74 min", "DVD 1L 1S",
            "DVD 2L 1S", "DVD 1L 2S", "DVD 2L 2S"};
    /**
     * storageUnits and dataStorageNames are one array.
     */
    public static final String[] storageUnits = dataStorageNames;
    /**
     * storageSymbols is dataStorageSymbols, keeping the b versus B distinction by position.
     */
    public static final String[] storageSymbols = dataStorageSymbols;

    /** "Luminance", converted by LuminanceConverter.convert. */
    public static final String[] luminanceNames = {
            "Candela per square centimeter", "Candela per square foot", "Candela per square meter",
            "Foot lambert", "Kilocandela per square meter", "Lambert", "Nit", "Stilb"};
    /**
     * Eight symbols for the eight luminance names, from cd/cm² at 0 to sb at 7.
     */
    public static final String[] luminanceSymbols = {
            "cd/cm²", "cd/ft²", "cd/m²", "fL", "kcd/m²", "L", "nt", "sb"};
    /**
     * luminanceUnits aliases luminanceNames, the same eight-entry array.
     */
    public static final String[] luminanceUnits = luminanceNames;

    /** "Current", converted by CurrentUnitConverter.convert. */
    public static final String[] currentNames = {
            "statampere", "ESU-Current", "electrostatic CGS-Current", "EMU-Current", "abampere",
            "electromagnetic CGS-Current", "biot", "kilo ampere", "ampere", "milli ampere"};
    /**
     * Ten symbols for the ten current names. Index 8 is A for ampere and index 9 is mA.
     */
    public static final String[] currentSymbols = {
            "statA", "ESU", "ESU CGS", "EMU", "abA", "EMU CGS", "Bi", "kA", "A", "mA"};
    /**
     * currentUnits is currentNames itself, so the list starts with statampere, not the ampere.
     */
    public static final String[] currentUnits = currentNames;

    /** "Force", converted by ForceUnitConverter.convertForce. */
    public static final String[] forceNames = {
            "newton", "exanewton", "petanewton", "teranewton", "giganewton", "meganewton",
            "kilonewton", "hectonewton", "dekanewton", "decinewton", "centinewton", "millinewton",
            "micronewton", "nanonewton", "piconewton", "femtonewton", "attonewton", "dyne",
            "joule/meter", "joule/centimeter", "gram-force", "kilogram-force", "ton-force(short)",
            "ton-force(long)", "ton-force(metric)", "kip-force", "kilopound-force", "pound-force",
            "ounce-force", "poundal", "pound foot/square second", "pond", "kilopond"};
    /**
     * Index-aligned with forceNames, with 33 entries from N at 0 to kp at 32. The SI-prefixed
     * newtons fill indices 1 to 16.
     */
    public static final String[] forceSymbols = {
            "N", "EN", "PN", "TN", "GN", "MN", "kN", "hN", "daN", "dN", "cN", "mN", "µN", "nN",
            "pN", "fN", "aN", "dyn", "J/m", "J/cm", "gf", "kgf", "tonf (US)", "tonf (UK)", "tf",
            "kipf", "klbf", "lbf", "ozf", "pdl", "lb·ft/s²", "p", "kp"};
    /**
     * forceUnits names the forceNames array.
     */
    public static final String[] forceUnits = forceNames;

    /** "Sound", converted by LogarithmicUnitConverter.convert. */
    public static final String[] logRatioNames = {
            "bel", "decibel", "neper"};
    /**
     * Three symbols for three names: B for bel at 0, dB at 1 and Np at 2.
     */
    public static final String[] logRatioSymbols = {
            "B", "dB", "Np"};
    /**
     * soundUnits is logRatioNames, with indices 0 to 2.
     */
    public static final String[] soundUnits = logRatioNames;
    /**
     * soundSymbols is logRatioSymbols. Capital B here is the bel, while in the storage symbols B
     * is the byte.
     */
    public static final String[] soundSymbols = logRatioSymbols;

    /** "Frequency", converted by SpectralUnitConverter.convertFrequencyWavelength. */
    public static final String[] frequencyNames = {
            "hertz", "cycle/second", "exahertz", "petahertz", "terahertz", "gigahertz",
            "megahertz", "kilohertz", "hectohertz", "dekahertz", "decihertz", "centihertz",
            "millihertz", "microhertz", "nanohertz", "picohertz", "femtohertz", "attohertz",
            "wavelength in exameters", "wavelength in petameters", "wavelength in terameters",
            "wavelength in gigameters", "wavelength in megameters", "wavelength in kilometers",
            "wavelength in hectometers", "wavelength in dekameters", "wavelength in meters",
            "wavelength in decimeters", "wavelength in centimeters", "wavelength in millimeters",
            "wavelength in micrometers", "Electron Compton wavelength",
            "Proton Compton wavelength", "Neutron Compton wavelength"};
    /**
     * Matches frequencyNames by index, so one list mixes both kinds of quantity. Indices 0 to 17
     * are 18 frequency units from Hz to aHz. Indices 18 to 30 are 13 wavelengths marked λ, and
     * indices 31 to 33 are three Compton wavelengths marked λC.
     */
    public static final String[] frequencySymbols = {
            "Hz", "cps", "EHz", "PHz", "THz", "GHz", "MHz", "kHz", "hHz", "daHz", "dHz", "cHz",
            "mHz", "µHz", "nHz", "pHz", "fHz", "aHz", "λ Em", "λ Pm", "λ Tm", "λ Gm", "λ Mm",
            "λ km", "λ hm", "λ dam", "λ m", "λ dm", "λ cm", "λ mm", "λ µm", "λC e", "λC p",
            "λC n"};
    /**
     * frequencyUnits is the frequencyNames array, all 34 entries.
     */
    public static final String[] frequencyUnits = frequencyNames;

    /** "Image", converted by LengthConverter.convert. */
    public static final String[] typographicLengthNames = {
            "meter", "centimeter", "millimeter", "character(X)", "character(Y)", "pixel(X)",
            "pixel(Y)", "inch", "pica", "point", "en", "twip"};
    /**
     * Twelve symbols for the twelve names. The X and Y variants at indices 3 to 6 are told apart
     * only by their suffix.
     */
    public static final String[] typographicLengthSymbols = {
            "m", "cm", "mm", "ch (X)", "ch (Y)", "px (X)", "px (Y)", "in", "pc", "pt", "en",
            "twip"};
    /**
     * imageUnits is typographicLengthNames, not a copy.
     */
    public static final String[] imageUnits = typographicLengthNames;
    /**
     * imageSymbols is typographicLengthSymbols. It uses "pc" for pica, where lengthSymbols uses
     * "pica".
     */
    public static final String[] imageSymbols = typographicLengthSymbols;

    /** "Cooking", converted by CookingMeasureConverter.convert. */
    public static final String[] cookingVolumeNames = {
            "Cup - Euro", "Cup - U.S,U.K", "Fluid Ounce - U.S,U.K", "Gram - Euro",
            "Kilogram - Euro", "Ounce - U.S,U.K", "Pint - U.S,U.K", "Pound - U.S,U.K",
            "Table Spoon - Euro", "Table Spoon - U.S,U.K", "Tea Spoon - Euro",
            "Tea Spoon - U.S,U.K"};
    /**
     * Twelve symbols for the twelve cooking names, in the same order. The list mixes volume and
     * mass measures: g and kg at 3 and 4, oz at 5 and lb at 7.
     */
    public static final String[] cookingVolumeSymbols = {
            "cup (EU)", "cup (US/UK)", "fl oz", "g", "kg", "oz", "pt", "lb", "tbsp (EU)",
            "tbsp (US/UK)", "tsp (EU)", "tsp (US/UK)"};
    /**
     * cookingUnits is cookingVolumeNames, one shared array.
     */
    public static final String[] cookingUnits = cookingVolumeNames;
    /**
     * cookingSymbols is cookingVolumeSymbols, one shared array.
     */
    public static final String[] cookingSymbols = cookingVolumeSymbols;

    /** "Radiation", converted by RadiationDoseRateConverter.convert. */
    public static final String[] doseRateNames = {
            "gray per second", "exagray per second", "petagray per second", "teragray per second",
            "gigagray per second", "megagray per second", "kilogray per second",
            "hectogray per second", "dekagray per second", "decigray per second",
            "centigray per second", "milligray per second", "microgray per second",
            "nanogray per second", "picogray per second", "femtogray per second",
            "attogray per second", "rad per second", "joule per kg per second",
            "watt per kilogram", "sievert per second", "rem per second"};
    /**
     * Aligned with doseRateNames, 22 entries in all. Gy/s is at 0 and the SI-prefixed grays per
     * second fill 1 to 16. Then come rd/s, J/kg/s, W/kg, Sv/s and rem/s at 17 to 21.
     */
    public static final String[] doseRateSymbols = {
            "Gy/s", "EGy/s", "PGy/s", "TGy/s", "GGy/s", "MGy/s", "kGy/s", "hGy/s", "daGy/s",
            "dGy/s", "cGy/s", "mGy/s", "µGy/s", "nGy/s", "pGy/s", "fGy/s", "aGy/s", "rd/s",
            "J/kg/s", "W/kg", "Sv/s", "rem/s"};
    /**
     * radiationUnits is doseRateNames under another name.
     */
    public static final String[] radiationUnits = doseRateNames;
    /**
     * radiationSymbols is doseRateSymbols, so it keeps the 22-entry pairing.
     */
    public static final String[] radiationSymbols = doseRateSymbols;

    /** "Resistance", converted by ResistanceConverter.convert. */
    public static final String[] resistanceNames = {
            "Ohm", "Mega Ohm", "Micro Ohm", "Volt/Ampere", "reciprocal Siemens", "abohm",
            "Emu of Resistance", "Statohm", "Esu of Resistance", "Quantized Hall Resistance"};
    /**
     * Ten symbols for ten resistance names. EMU at 6 and ESU at 8 are plain labels, as in the
     * inductance and capacitance lists.
     */
    public static final String[] resistanceSymbols = {
            "Ω", "MΩ", "µΩ", "V/A", "1/S", "abΩ", "EMU", "statΩ", "ESU", "RK"};
    /**
     * resistanceUnits is resistanceNames itself.
     */
    public static final String[] resistanceUnits = resistanceNames;

    /** "Power", converted by PowerUnitConverter.convert. */
    public static final String[] powerNames = {
            "watt", "petawatt", "exawatt", "terawatt", "gigawatt", "megawatt", "hectowatt",
            "kilowatt", "dekawatt", "deciwatt", "centiwatt", "milliwatt", "microwatt", "nanowatt",
            "picowatt", "femtowatt", "attowatt", "horsepower", "horsepoer(550 ft*lbf/s)",
            "pferdestarke(ps)", "horsepower(metric)", "horsepower(boiler)", "horsepower(electric)",
            "horsepower(water)", "Btu(IT)/hour", "Btu(IT)/minute", "Btu(IT)/second",
            "Btu(th)/hour", "Btu(th)/minute", "Btu(th)/second", "MBtu(IT)/hour", "MBH",
            "ton(refrigeration)", "kilocalorie(IT)/hour", "kilocalorie(IT)/minute",
            "kilocalorie(IT)/second", "kilocalorie(th)/hour", "kilocalorie(th)/minute",
            "kilocalorie(th)/second", "calorie(IT)/hour", "calorie(IT)/minute",
            "calorie(IT)/second", "calorie(th)/hour", "calorie(th)/minute", "calorie(th)/second",
            "foot pound-force/hour", "foot pound-force/minute", "foot pound-force/second",
            "pound-foot/hour", "pound-foot/minute", "pound-foot/second", "erg/second",
            "newton meter/second", "joule/second", "volt ampere", "kilovolt ampere",
            "exajoule/second", "petajoule/second", "terajoule/second", "gigajoule/second",
            "megajoule/second", "kilojoule/second", "hectojoule/second", "dekajoule/second",
            "decijoule/second", "centijoule/second", "millijoule/second", "microjoule/second",
            "nanojoule/second", "picojoule/second", "femtojoule/second", "attojoule/second",
            "joule/hour", "joule/minue", "kilojoule/hour", "kilojoule/minute"};
    /**
     * Pairs with powerNames by index, from W at 0 to kJ/min at the end. The prefixed watts are not
     * in size order: PW at 1 comes before EW at 2, and hW at 6 before kW at 7, so position says
     * nothing about magnitude.
     */
    public static final String[] powerSymbols = {
            "W", "PW", "EW", "TW", "GW", "MW", "hW", "kW", "daW", "dW", "cW", "mW", "µW", "nW",
            "pW", "fW", "aW", "hp", "hp (550 ft·lbf/s)", "PS", "hp (metric)", "hp (boiler)",
            "hp (electric)", "hp (water)", "Btu (IT)/h", "Btu (IT)/min", "Btu (IT)/s",
            "Btu (th)/h", "Btu (th)/min", "Btu (th)/s", "MBtu (IT)/h", "MBH", "TR", "kcal (IT)/h",
            "kcal (IT)/min", "kcal (IT)/s", "kcal (th)/h", "kcal (th)/min", "kcal (th)/s",
            "cal (IT)/h", "cal (IT)/min", "cal (IT)/s", "cal (th)/h", "cal (th)/min", "cal (th)/s",
            "ft·lbf/h", "ft·lbf/min", "ft·lbf/s", "lb·ft/h", "lb·ft/min", "lb·ft/s", "erg/s",
            "N·m/s", "J/s", "VA", "kVA", "EJ/s", "PJ/s", "TJ/s", "GJ/s", "MJ/s", "kJ/s", "hJ/s",
            "daJ/s", "dJ/s", "cJ/s", "mJ/s", "µJ/s", "nJ/s", "pJ/s", "fJ/s", "aJ/s", "J/h",
            "J/min", "kJ/h", "kJ/min"};
    /**
     * powerUnits is powerNames, the same array object.
     */
    public static final String[] powerUnits = powerNames;

    /** "Flow", converted by FlowRateConverter.convertFlowRate. */
    public static final String[] flowRateNames = {
            "cubic meter/second", "cubic meter/day", "cubic meter/hour", "cubic meter/minute",
            "liter/day", "liter/hour", "liter/minute", "liter/second", "cubic centimeter/day",
            "cubic centimeter/hour", "cubic centimeter/minute", "cubic centimeter/second",
            "milliliter/day", "milliliter/hour", "milliliter/minute", "milliliter/second",
            "gallon(US)/day", "gallon(US)/hour", "gallon(US)/minute", "gallon(US)/second",
            "gallon(UK)/day", "gallon(UK)/hour", "gallon(UK)/minute", "gallon(UK)/second",
            "kilobarrel(US)/day", "barrel(US)/day", "barrel(US)/hour", "barrel(US)/minute",
            "barrel(US)/second", "acre-foot/year", "acre-foot/day", "acre-foot/hour",
            "hundred-cubic foot/day", "hundred-cubic foot/hour", "hundred-cubic foot/minute",
            "ounce/hour", "ounce/minute", "ounce/second", "ounce(UK)/hour", "ounce(UK)/minute",
            "ounce(UK)/second", "cubic yard/hour", "cubic yard/minute", "cubic yard/second",
            "cubic foot/hour", "cubic foot/minute", "cubic foot/second", "cubic inch/hour",
            "cubic inch/minute", "cubic inch/second", "pound/second(Gasoline at 15.5°C)",
            "pound/minute(Gasoline at 15.5°C)", "pound/hour(Gasoline at 15.5°C)",
            "pound/day(Gasoline at 15.5°C)", "kilogram/second(Gasoline at 15.5°C)",
            "kilogram/minute(Gasoline at 15.5°C)", "kilogram/hour(Gasoline at 15.5°C)",
            "kilogram/day(Gasoline at 15.5°C)"};
    /**
     * Aligned with flowRateNames by index, from m³/s at 0 to kg/d at the end. Going by their
     * names, the last eight mass rates are for gasoline at 15.5°C. Their symbols drop that
     * condition, so lb/s alone does not show it.
     */
    public static final String[] flowRateSymbols = {
            "m³/s", "m³/d", "m³/h", "m³/min", "L/d", "L/h", "L/min", "L/s", "cm³/d", "cm³/h",
            "cm³/min", "cm³/s", "mL/d", "mL/h", "mL/min", "mL/s", "gal (US)/d", "gal (US)/h",
            "gal (US)/min", "gal (US)/s", "gal (UK)/d", "gal (UK)/h", "gal (UK)/min", "gal (UK)/s",
            "kbbl (US)/d", "bbl (US)/d", "bbl (US)/h", "bbl (US)/min", "bbl (US)/s", "ac·ft/y",
            "ac·ft/d", "ac·ft/h", "ccf/d", "ccf/h", "ccf/min", "oz/h", "oz/min", "oz/s",
            "oz (UK)/h", "oz (UK)/min", "oz (UK)/s", "yd³/h", "yd³/min", "yd³/s", "ft³/h",
            "ft³/min", "ft³/s", "in³/h", "in³/min", "in³/s", "lb/s", "lb/min", "lb/h", "lb/d",
            "kg/s", "kg/min", "kg/h", "kg/d"};
    /**
     * flowUnits is flowRateNames under another name.
     */
    public static final String[] flowUnits = flowRateNames;
    /**
     * flowSymbols is flowRateSymbols, one shared array.
     */
    public static final String[] flowSymbols = flowRateSymbols;

    /** "Concentration", converted by MolarConcentrationConverter.convert. */
    public static final String[] concentrationNames = {
            "mol per cubic meter", "Milli mol per liter", "mol per liter",
            "Kilo mol per cubic meter", "Milli mol per cubic centimeter",
            "mol per cubic centimeter", "Kilo mol per liter", "Kilo mol per cubic centimeter",
            "Milli mol per milliliter", "mol per cubic millimeter",
            "Kilo mol per cubic millimeter", "Milli mol per cubic meter"};
    /**
     * Twelve symbols for twelve names, from mol/m³ at 0 to mmol/m³ at 11. Some entries are equal
     * in size yet listed separately, such as mmol/L at 1 and mol/m³ at 0.
     */
    public static final String[] concentrationSymbols = {
            "mol/m³", "mmol/L", "mol/L", "kmol/m³", "mmol/cm³", "mol/cm³", "kmol/L", "kmol/cm³",
            "mmol/mL", "mol/mm³", "kmol/mm³", "mmol/m³"};
    /**
     * concentrationUnits is concentrationNames itself.
     */
    public static final String[] concentrationUnits = concentrationNames;

    /** "Angle", converted by NumberBase.convertAngle. */
    public static final String[] angleNames = {
            "degree", "radian", "gon or grad", "minute", "second", "sign", "angular mil",
            "revolution", "quadrant", "sextant"};
    /**
     * Ten angle symbols for ten names. Minute and second at 3 and 4 use the prime marks ′ and ″
     * rather than letters.
     */
    public static final String[] angleSymbols = {
            "°", "rad", "grad", "′", "″", "sign", "mil", "rev", "quad", "sext"};
    /**
     * angleUnits is angleNames, the same ten-entry array.
     */
    public static final String[] angleUnits = angleNames;

    /** "Magnet", converted by MagneticFluxConverter.convert. */
    public static final String[] magneticFluxNames = {
            "gauss square centimeter", "line", "maxwell", "maxwell - International", "kilo line",
            "mega line", "micro weber", "milli weber", "tesla square centimeter",
            "tesla suqare meter", "volt second", "weber"};
    /**
     * Twelve symbols for twelve names, from G·cm² at 0 to Wb at 11.
     */
    public static final String[] magneticFluxSymbols = {
            "G·cm²", "line", "Mx", "Mx (int)", "kline", "Mline", "µWb", "mWb", "T·cm²", "T·m²",
            "V·s", "Wb"};
    /**
     * magnetUnits is magneticFluxNames under a second name.
     */
    public static final String[] magnetUnits = magneticFluxNames;
    /**
     * magnetSymbols is magneticFluxSymbols, one shared array.
     */
    public static final String[] magnetSymbols = magneticFluxSymbols;

    /** "Viscosity", converted by ViscosityConverter.convert. */
    public static final String[] viscosityNames = {
            "pascal second", "kilogram-force second/square meter", "newton second/square meter",
            "millinewton second/square meter", "centipoise", "dyne second/square centimeter",
            "poise", "gram/centimeter/second", "exapoise", "petapoise", "terapoise", "gigapoise",
            "megapoise", "kilopoise", "hectopoise", "dekapoise", "decipoise", "millipoise",
            "micropoise", "nanopoise", "picopoise", "femtopoise", "attopoise",
            "pound-force second/square inch", "pound-force second/square foot", "slug/foot/second",
            "poundal second/square foot", "pound/foot/second", "pound/foot/hour"};
    /**
     * Matches viscosityNames by index, with Pa·s at 0. Poise is at 6, and its prefixed forms EP
     * through aP fill 8 to 22. mP at 17 is the millipoise here, while in massSymbols mP is the
     * Planck mass.
     */
    public static final String[] viscositySymbols = {
            "Pa·s", "kgf·s/m²", "N·s/m²", "mN·s/m²", "cP", "dyn·s/cm²", "P", "g/cm/s", "EP", "PP",
            "TP", "GP", "MP", "kP", "hP", "daP", "dP", "mP", "µP", "nP", "pP", "fP", "aP",
            "lbf·s/in²", "lbf·s/ft²", "slug/ft/s", "pdl·s/ft²", "lb/ft/s", "lb/ft/h"};
    /**
     * viscosityUnits is viscosityNames itself.
     */
    public static final String[] viscosityUnits = viscosityNames;

    /** "Torque", converted by TorqueConverter.convert. */
    public static final String[] torqueNames = {
            "newton meter", "newton centimeter", "newton millimeter", "kilo newton meter",
            "dyne meter", "dyne centimeter", "dyne millimeter", "kilogram-force meter",
            "kilogram-force centimeter", "kilogram-force millimeter", "gram-force meter",
            "gram-force centimeter", "gram-force millimeter", "ounce-force foot",
            "ounce-force inch", "pound-force foot", "pound-force inch"};
    /**
     * Seventeen symbols for seventeen torque names, from N·m at 0 to lbf·in at 16.
     */
    public static final String[] torqueSymbols = {
            "N·m", "N·cm", "N·mm", "kN·m", "dyn·m", "dyn·cm", "dyn·mm", "kgf·m", "kgf·cm",
            "kgf·mm", "gf·m", "gf·cm", "gf·mm", "ozf·ft", "ozf·in", "lbf·ft", "lbf·in"};
    /**
     * torqueUnits is torqueNames under another name.
     */
    public static final String[] torqueUnits = torqueNames;

    /** "Density", converted by DensityUnitConverter.convert. */
    public static final String[] densityNames = {
            "kilogram/cubic meter", "kilogram/cubic centimeter", "gram/cubic meter",
            "gram/cubic centimeter", "gram/cubic millimeter", "milligram/cubic meter",
            "milligram/cubic centimeter", "milligram/cubic millimeter", "exagram/liter",
            "petagram/liter", "teragram/liter", "gigagram/liter", "megagram/liter",
            "kilogram/liter", "hectogram/liter", "dekagram/liter", "gram/liter", "decigram/liter",
            "centigram/liter", "milligram/liter", "microgram/liter", "nanogram/liter",
            "picpgram/liter", "femtogram/liter", "attogram/liter", "pound/cubic inch",
            "pound/cubic foot", "pound/cubic yard", "pound/gallon (US)", "pound/gallon (UK)",
            "ounce/cubic inch", "ounce/cubic foot", "ounce/gallon (US)", "ounce/gallon (UK)",
            "grain/gallon (US)", "grain/gallon (UK)", "grain/cubic foot", "ton(short)/cubic yard",
            "ton(long)/cubic yard", "slug/cubic foot", "psi/1000 feet", "Earth's Density(mean)"};
    /**
     * Aligned with densityNames by index, from kg/m³ at 0 to ρ⊕ at the end. The mass-per-litre
     * units run from Eg/L at 8 to ag/L at 24, in falling prefix order.
     */
    public static final String[] densitySymbols = {
            "kg/m³", "kg/cm³", "g/m³", "g/cm³", "g/mm³", "mg/m³", "mg/cm³", "mg/mm³", "Eg/L",
            "Pg/L", "Tg/L", "Gg/L", "Mg/L", "kg/L", "hg/L", "dag/L", "g/L", "dg/L", "cg/L", "mg/L",
            "µg/L", "ng/L", "pg/L", "fg/L", "ag/L", "lb/in³", "lb/ft³", "lb/yd³", "lb/gal (US)",
            "lb/gal (UK)", "oz/in³", "oz/ft³", "oz/gal (US)", "oz/gal (UK)", "gr/gal (US)",
            "gr/gal (UK)", "gr/ft³", "ton (US)/yd³", "ton (UK)/yd³", "slug/ft³", "psi/1000 ft",
            "ρ⊕"};
    /**
     * densityUnits is densityNames, one shared array.
     */
    public static final String[] densityUnits = densityNames;

    /** "Fuel Efficiency", converted by EnergyDensityConverter.convertEnergy. */
    public static final String[] specificEnergyNames = {
            "joule/kilogram", "kilojoule/kilogram", "calorie(IT)/gram", "calorie(th)/gram",
            "Btu(IT)/pound", "Btu(th)/pound", "kilogram/joule", "kilogram/kilojoule",
            "gram/calorie(IT)", "gram/calorie(th)", "pound/Btu(IT)", "pound/Btu(th)",
            "pound/horsepower/hour", "gram/horsepower(metric)/hour", "gram/kilowatt/hour"};
    /**
     * Fifteen symbols for fifteen names. Energy-per-mass units run from J/kg at 0 to Btu (th)/lb
     * at 5. The inverse ratios follow from kg/J at 6 onward.
     */
    public static final String[] specificEnergySymbols = {
            "J/kg", "kJ/kg", "cal (IT)/g", "cal (th)/g", "Btu (IT)/lb", "Btu (th)/lb", "kg/J",
            "kg/kJ", "g/cal (IT)", "g/cal (th)", "lb/Btu (IT)", "lb/Btu (th)", "lb/hp/h",
            "g/hp (metric)/h", "g/kW/h"};
    /**
     * fuelEfficiencyUnits is specificEnergyNames, not a copy.
     */
    public static final String[] fuelEfficiencyUnits = specificEnergyNames;
    /**
     * fuelEfficiencySymbols is specificEnergySymbols, keeping the same index pairing.
     */
    public static final String[] fuelEfficiencySymbols = specificEnergySymbols;

    /** "Conductance", converted by ConductanceConverter.convert. */
    public static final String[] conductanceNames = {
            "siemens", "ampere per volt", "mho", "megasiemens", "kilosiemens", "millisiemens",
            "microsiemens", "gemmho", "micromho", "abmho", "statmho",
            "Quantized Hall conductance"};
    /**
     * Twelve symbols for twelve names. The mho rows at indices 2 and 7 to 10 use the mho sign ℧,
     * where the siemens rows use S.
     */
    public static final String[] conductanceSymbols = {
            "S", "A/V", "℧", "MS", "kS", "mS", "µS", "g℧", "µ℧", "ab℧", "stat℧", "G0"};
    /**
     * conductanceUnits is conductanceNames itself.
     */
    public static final String[] conductanceUnits = conductanceNames;

    /** "Inductance", converted by InductanceConverter.convert. */
    public static final String[] inductanceNames = {
            "henry", "exahenry", "petahenry", "terahenry", "gigahenry", "megahenry", "kilohenry",
            "hectohenry", "dekahenry", "centihenry", "millihenry", "microhenry", "nanohenry",
            "picohenry", "weber per ampere", "femtohenry", "attohenry", "abhenry",
            "EMU of inductance", "stathenry", "ESU of inductance"};
    /**
     * Twenty-one symbols for twenty-one names. Wb/A at 14 sits between pH and fH, so the prefixed
     * henries do not occupy one unbroken range of indices.
     */
    public static final String[] inductanceSymbols = {
            "H", "EH", "PH", "TH", "GH", "MH", "kH", "hH", "daH", "cH", "mH", "µH", "nH", "pH",
            "Wb/A", "fH", "aH", "abH", "EMU", "statH", "ESU"};
    /**
     * inductanceUnits is inductanceNames under another name.
     */
    public static final String[] inductanceUnits = inductanceNames;

    /** "Capacitance", converted by CapacitanceUnitConverter.convert. */
    public static final String[] capacitanceNames = {
            "Farad", "exa Farad", "peta Farad", "tera Farad", "giga Farad", "mega Farad",
            "kilo Farad", "hecto Farad", "deka Farad", "deci Farad", "centi Farad", "milli Farad",
            "micro Farad", "nano Farad", "pico Farad", "femto Farad", "atto Farad",
            "coulomb per volt", "ab Farad", "EMU of capacitance", "stat Farad",
            "ESU of capacitance"};
    /**
     * Twenty-two symbols for twenty-two names. F is at 0 and the prefixed farads fill 1 to 16.
     * Then come C/V, abF, EMU, statF and ESU at 17 to 21.
     */
    public static final String[] capacitanceSymbols = {
            "F", "EF", "PF", "TF", "GF", "MF", "kF", "hF", "daF", "dF", "cF", "mF", "µF", "nF",
            "pF", "fF", "aF", "C/V", "abF", "EMU", "statF", "ESU"};
    /**
     * capacitanceUnits is capacitanceNames, the same array object.
     */
    public static final String[] capacitanceUnits = capacitanceNames;

    /** "Heat Density", converted by RadiantExposureConverter.convert. */
    public static final String[] radiantExposureNames = {
            "joule per square meter", "calorie per square centimeter", "BTU(IT) per square foot",
            "BTU(TH) per square foot", "langley"};
    /**
     * Five symbols for five names; Ly at 4 is the langley.
     */
    public static final String[] radiantExposureSymbols = {
            "J/m²", "cal/cm²", "Btu (IT)/ft²", "Btu (th)/ft²", "Ly"};
    /**
     * heatDensityUnits is radiantExposureNames under another name.
     */
    public static final String[] heatDensityUnits = radiantExposureNames;
    /**
     * heatDensitySymbols is radiantExposureSymbols, one shared array.
     */
    public static final String[] heatDensitySymbols = radiantExposureSymbols;

    /** "Surface Tension", converted by SurfaceTensionConverter.convert. */
    public static final String[] surfaceTensionNames = {
            "newton per meter", "milli newton per meter", "gram force per centimeter",
            "dyne per centimeter", "erg per square centimeter", "erg per square millimeter",
            "poundal per inch", "pound-force per inch"};
    /**
     * Eight symbols for eight names, from N/m at 0 to lbf/in at 7.
     */
    public static final String[] surfaceTensionSymbols = {
            "N/m", "mN/m", "gf/cm", "dyn/cm", "erg/cm²", "erg/mm²", "pdl/in", "lbf/in"};
    /**
     * surfaceTensionUnits is surfaceTensionNames itself.
     */
    public static final String[] surfaceTensionUnits = surfaceTensionNames;

    /** "Resolution", converted by ResolutionConverter.convert. */
    public static final String[] resolutionNames = {
            "dot per meter", "dot per millimeter", "dot per inch", "pixel per inch"};
    /**
     * Four symbols for four names; dpi at 2 and ppi at 3 are separate entries.
     */
    public static final String[] resolutionSymbols = {
            "dot/m", "dot/mm", "dpi", "ppi"};
    /**
     * resolutionUnits is resolutionNames, the same four entries.
     */
    public static final String[] resolutionUnits = resolutionNames;

    /** "Permeability", converted by PermeabilityConverter.convert. */
    public static final String[] permeabilityNames = {
            "kg per pascal per second per m2", "Permeability - 0°C", "Permeability - 23°C",
            "Permeability Inches - 0°C", "Permeability Inches - 23°C"};
    /**
     * Five symbols for five names. The SI unit is at 0, and four perm variants at 1 to 4 are told
     * apart by temperature and by the ·in suffix.
     */
    public static final String[] permeabilitySymbols = {
            "kg/Pa/s/m²", "perm (0°C)", "perm (23°C)", "perm·in (0°C)", "perm·in (23°C)"};
    /**
     * permeabilityUnits is permeabilityNames under another name.
     */
    public static final String[] permeabilityUnits = permeabilityNames;

    /** "Inertia", converted by MomentOfInertiaConverter.convert. */
    public static final String[] momentOfInertiaNames = {
            "kilogram square meter", "kilogram square centimeter", "kilogram square millimeter",
            "gram square centimeter", "gram square millimeter", "kg force cm square second",
            "kg force meter square second", "ounce square inch", "ounce force inch square second",
            "pound square foot", "pound force foot square second", "pound square inch",
            "pound force inch square second", "slug square foot"};
    /**
     * Fourteen symbols for fourteen names, from kg·m² at 0 to slug·ft² at 13.
     */
    public static final String[] momentOfInertiaSymbols = {
            "kg·m²", "kg·cm²", "kg·mm²", "g·cm²", "g·mm²", "kgf·cm·s²", "kgf·m·s²", "oz·in²",
            "ozf·in·s²", "lb·ft²", "lbf·ft·s²", "lb·in²", "lbf·in·s²", "slug·ft²"};
    /**
     * inertiaUnits is momentOfInertiaNames, not a copy.
     */
    public static final String[] inertiaUnits = momentOfInertiaNames;
    /**
     * inertiaSymbols is momentOfInertiaSymbols, one shared array.
     */
    public static final String[] inertiaSymbols = momentOfInertiaSymbols;

    /** "Charge", converted by ChargeUnitConverter.convert. */
    public static final String[] chargeNames = {
            "coulomb", "mega coulomb", "kilo coulomb", "milli coulomb", "micro coulomb",
            "nano coulomb", "pico coulomb", "stat coulomb", "ESU of charge", "franklin",
            "ab coulomb", "EMU of charge", "ampere hour", "ampere minute", "ampere second",
            "Faraday", "elementry charge"};
    /**
     * Seventeen symbols for seventeen names, from C at 0 to e at 16. F at 15 is the faraday here,
     * while in capacitanceSymbols F is the farad.
     */
    public static final String[] chargeSymbols = {
            "C", "MC", "kC", "mC", "µC", "nC", "pC", "statC", "ESU", "Fr", "abC", "EMU", "A·h",
            "A·min", "A·s", "F", "e"};
    /**
     * chargeUnits is chargeNames itself.
     */
    public static final String[] chargeUnits = chargeNames;

    /** "Illumination", converted by IlluminanceConverter.convert. */
    public static final String[] illuminanceNames = {
            "lux", "meter-candle", "centimeter-candle", "foot-candle", "flame", "phot", "nox",
            "candela steradian/square meter", "lumen/square meter", "lumen/square centimeter",
            "lumen/suqare foot", "watt/square centimeter(555 nm)"};
    /**
     * Twelve symbols for twelve names, from lx at 0 to W/cm² at 11. Lumen per square metre at 8
     * has its own entry apart from lux at 0.
     */
    public static final String[] illuminanceSymbols = {
            "lx", "m·cd", "cm·cd", "fc", "flame", "ph", "nx", "cd·sr/m²", "lm/m²", "lm/cm²",
            "lm/ft²", "W/cm²"};
    /**
     * illuminationUnits is illuminanceNames under another name.
     */
    public static final String[] illuminationUnits = illuminanceNames;
    /**
     * illuminationSymbols is illuminanceSymbols, one shared array.
     */
    public static final String[] illuminationSymbols = illuminanceSymbols;

    /** "Heat Capacity", converted by SpecificHeatConverter.convert. */
    public static final String[] specificHeatNames = {
            "joule/kilogram/K", "joule/kilogram/°C", "joule/gram/°C", "kilojoule/kilogram/K",
            "kilojoule/kilogram/°C", "calorie(IT)/gram/°C", "calorie(IT)/gram/°F",
            "calorie(th)/gram/°C", "kilocalorie(IT)/kilogram/°C", "kilocalorie(th)/kilogram/°C",
            "Btu(th)/pound/°F", "pound-force foot/pound/°R", "Btu(IT)/pound/°F",
            "Btu(th)/pound/°R", "Btu(IT)/pound/°R", "Btu(IT)/pound/°C",
            "kilogram-force meter/kilogram/K", "CHU/pound/°C"};
    /**
     * Eighteen symbols for eighteen names, from J/kg/K at 0 to CHU/lb/°C at 17. The Btu rows are
     * not grouped together: Btu (th)/lb/°F is at 10 and Btu (IT)/lb/°F at 12.
     */
    public static final String[] specificHeatSymbols = {
            "J/kg/K", "J/kg/°C", "J/g/°C", "kJ/kg/K", "kJ/kg/°C", "cal (IT)/g/°C", "cal (IT)/g/°F",
            "cal (th)/g/°C", "kcal (IT)/kg/°C", "kcal (th)/kg/°C", "Btu (th)/lb/°F",
            "lbf·ft/lb/°R", "Btu (IT)/lb/°F", "Btu (th)/lb/°R", "Btu (IT)/lb/°R", "Btu (IT)/lb/°C",
            "kgf·m/kg/K", "CHU/lb/°C"};
    /**
     * heatCapacityUnits is specificHeatNames, the same array object.
     */
    public static final String[] heatCapacityUnits = specificHeatNames;
    /**
     * heatCapacitySymbols is specificHeatSymbols, keeping the 18-entry pairing.
     */
    public static final String[] heatCapacitySymbols = specificHeatSymbols;

    /** "Prefix", converted by SiPrefixConverter.convertBetweenPrefixes. */
    public static final String[] prefixNames = {
            "yotta", "zetta", "exa", "peta", "tera", "giga", "mega", "kilo", "hecto", "deka",
            "deci", "centi", "milli", "micro", "nano", "pico", "femto", "atto", "zepto", "yocto"};
    /**
     * Twenty symbols for twenty prefixes, from Y at 0 down to y at 19, largest to smallest. There
     * is no unprefixed entry, so no index stands for a factor of one, and da at 9 is the only
     * two-letter symbol.
     */
    public static final String[] prefixSymbols = {
            "Y", "Z", "E", "P", "T", "G", "M", "k", "h", "da", "d", "c", "m", "µ", "n", "p", "f",
            "a", "z", "y"};
    /**
     * prefixUnits is prefixNames under another name.
     */
    public static final String[] prefixUnits = prefixNames;

    /** "solution", converted by ConcentrationConverter.convert. */
    public static final String[] massConcentrationNames = {
            "kilogram/liter", "gram/liter", "milligram/liter", "part/million(ppm)",
            "grain/gallon(US)", "grain/gallon(UK)", "pound/gallon(US)", "pound/gallon(UK)",
            "pound/million gallon (US)", "pound/million gallon (UK)", "pound/cubic foot"};
    /**
     * Eleven symbols for eleven names, from kg/L at 0 to lb/ft³ at 10. ppm at 3 is the only entry
     * not written as a quantity over a volume.
     */
    public static final String[] massConcentrationSymbols = {
            "kg/L", "g/L", "mg/L", "ppm", "gr/gal (US)", "gr/gal (UK)", "lb/gal (US)",
            "lb/gal (UK)", "lb/Mgal (US)", "lb/Mgal (UK)", "lb/ft³"};
    /**
     * solutionUnits is massConcentrationNames itself. No symbol alias is declared for this
     * category.
     */
    public static final String[] solutionUnits = massConcentrationNames;

    /** "conductivity", converted by ConductivityConverter.convert. */
    public static final String[] conductivityNames = {
            "Siemens/meter", "picosiemens/meter", "mho/meter", "mho/centimeter", "Abmho/meter",
            "Abmho/centimeter", "Statmho/meter", "Statmho/centimeter"};
    /**
     * Eight symbols for eight names, from S/m at 0 to stat℧/cm at 7.
     */
    public static final String[] conductivitySymbols = {
            "S/m", "pS/m", "℧/m", "℧/cm", "ab℧/m", "ab℧/cm", "stat℧/m", "stat℧/cm"};
    /**
     * conductivityUnits is conductivityNames, the same array object.
     */
    public static final String[] conductivityUnits = conductivityNames;

    /** "Current Density", converted by MagneticFieldConverter.convert. */
    public static final String[] magneticFieldNames = {
            "ampere/meter", "ampere/centimeter", "ampere/inch", "abampere/meter",
            "abampere/centimeter", "abampere/inch", "oersted", "gilbert/centimeter"};
    /**
     * Eight symbols for eight names, from A/m at 0 to Gb/cm at 7; Oe at 6 is the oersted.
     */
    public static final String[] magneticFieldSymbols = {
            "A/m", "A/cm", "A/in", "abA/m", "abA/cm", "abA/in", "Oe", "Gb/cm"};
    /**
     * currentDensityUnits is magneticFieldNames under another name.
     */
    public static final String[] currentDensityUnits = magneticFieldNames;
    /**
     * currentDensitySymbols is magneticFieldSymbols, one shared array, so an element written
     * through either name shows in both.
     */
    public static final String[] currentDensitySymbols = magneticFieldSymbols;

    /** The month-by-month loan schedule, filled by LoanCalculationActivity for AmortizationActivity. */
    public static ArrayList<UnitRecord> units = new ArrayList<>();
}
