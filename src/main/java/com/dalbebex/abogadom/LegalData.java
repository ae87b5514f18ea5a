/*
 * Holds fixed Spanish-language legal reference data and copies it into collections that callers
 * pass in: a catalogue of law numbers with short titles, four quizzes of fifteen questions each,
 * the judicial departments with their districts, a list of named web links and an alphabetical
 * glossary of terms. Each fill method appends to the list it is given, and the two grouped ones
 * also map each group name to a child list, so that list and map must start empty and stay in
 * step. fillQuizzes writes into static question and option arrays, which hold nulls until it has
 * run once. fillLinks and fillLaws end by calling notifyDataSetChanged on the adapter passed with
 * the list.
 */
package com.dalbebex.abogadom;

import com.dalbebex.abogadom.enlaces.Enlace;
import com.dalbebex.abogadom.enlaces.LinkAdapter;
import com.dalbebex.abogadom.leyes.Law;
import com.dalbebex.abogadom.leyes.LeyAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every member is static and nothing here creates an instance. The methods keep no reference to
 * the lists, maps or adapters passed in, so callers own those objects and decide when to fill
 * them. The only state this class holds is its static arrays, and only fillQuizzes writes to them.
 */
public class LegalData {
    /**
     * Each entry is one law written as a number token, one space, then a title. fillLaws splits
     * each entry at its first space, so the number token must not contain a space while the title
     * may contain any number of them. For example, "45-20 De garantías mobiliarias" gives the
     * number "45-20" and the title "De garantías mobiliarias". fillLaws appends entries in array
     * order without sorting, so this order is the order of its output. final fixes only the array
     * reference; any class can still reassign elements through this public field. Two entries with
     * the same number token would produce the same file name in fillLaws.
     */
    public static final String[] laws = {
        "94-20 De educación y comunicación ambiental de la República Dominicana",
        "45-20 De garantías mobiliarias",
        "46-20 Sobre transparencia y revalorización patrimonial",
        "47-20 De alianzas público-privadas",
        "13-20 Fortalece la TSS y la DIDA, modifica pagos al SDSS y modifica esquema de comisiones de las AFP",
        "1-12 Estrategia nacional de desarrollo 2030",
        "10-04 De la Cámara de Cuentas",
        "10-07 De la Contraloría General de la República Dominicana",
        "10-15 Modifica la Ley No. 76-02 sobre el Código Procesal Penal",
        "103-13 De incentivo a la importación de vehículos de energía no convencional",
        "106-13 Modifica artículos del Código para el Sistema de Protección de los Derechos Fundamentales de Niños, Niñas y Adolescentes",
        "107-13 De derechos de las personas en sus relaciones con la Administración Pública y de procedimiento administrativo",
        "108-05 De Registro Inmobiliario",
        "108-10 Fomento de la actividad cinematográfica en República Dominicana",
        "1024 Sobre constitución de bien de familia inembargable",
        "12-06 Sobre salud mental",
        "12-07 Establece el monto de las multas o sanciones pecuniarias",
        "120-01 Que instituye el código de ética del servidor público",
        "122-05 Regulación y fomento de las asociaciones sin fines de lucro",
        "123-15 Crea el Servicio Nacional de Salud (SNS)",
        "125-01 Ley general de electricidad",
        "126-02 Sobre el comercio electrónico, documentos y firmas digitales",
        "127-64 De asociaciones cooperativas",
        "13-07 Crea el Tribunal Contencioso Tributario y Administrativo",
        "1306 Impuesto sobre sucesiones y donaciones",
        "1306-BIS Sobre el divorcio",
        "133-11 Ley orgánica del Ministerio Público",
        "135-11 Sobre VIH SIDA de la República Dominicana",
        "136 Declara que es obligatoria la práctica de la autopsia judicial en la instrucción preparatoria del proceso penal",
        "137-03 Sobre tráfico ilícito de migrantes y trata de personas",
        "137-11 Ley orgánica del Tribunal Constitucional y de los procedimientos constitucionales",
        "138-11 Ley orgánica del Consejo Nacional de la Magistratura",
        "139-13 Ley orgánica de las Fuerzas Armadas",
        "140-15 Del notariado e instituye el Colegio Dominicano de Notarios",
        "141-15 De reestructuración y liquidación de empresas y personas físicas comerciantes",
        "1494 Instituye la jurisdicción contencioso-administrativa",
        "146-02 De seguros y fianzas",
        "150-14 Sobre el Catastro Nacional",
        "15-19 Ley orgánica del régimen electoral",
        "153-98 Ley general de telecomunicaciones",
        "155-17 Contra el lavado de activos y el financiamiento del terrorismo",
        "156-97 Modifica la Ley orgánica de la Suprema Corte de Justicia",
        "157-09 Sobre el seguro agropecuario",
        "158-01 De fomento al desarrollo turístico, y crea el Fondo Oficial de Promoción Turística",
        "16-19 Prohibe el uso de la hookah en lugares públicos y privados",
        "164 Ley de libertad condicional",
        "1683 Sobre naturalización",
        "16-95 Sobre inversión extranjera",
        "169-14 Régimen especial para nacidos en República Dominicana, inscritos irregularmente y sobre naturalización",
        "169-97 Ley orgánica del Consejo Nacional de la Magistratura",
        "17-88 Sobre depósitos de alquileres en el Banco Agrícola",
        "170-07 Presupuesto participativo municipal",
        "171-07 Sobre incentivos especiales a pensionados y rentistas de fuente extranjera",
        "17-19 Sobre la erradicación del comercio ilícito, contrabando y falsificación de productos regulados",
        "172-07 Reduce la tasa de Impuesto Sobre la Renta",
        "172-13 Sobre protección integral de datos personales",
        "173-07 Eficiencia recaudatoria",
        "174-07 Aval financiero a zonas francas",
        "174-09 Modifica la Ley de tránsito",
        "175-07 Reducción de tasas para el sector de bebidas alcohólicas y tabaco",
        "176-07 Del Distrito Nacional y los municipios",
        "178-09 Modifica la Ley general de las sociedades comerciales y Empresas Individuales de Responsabilidad Limitada (E.I.R.L.)",
        "179-09 Deducción de gastos educativos",
        "18-88 Sobre el Impuesto al Patrimonio Inmobiliario (IPI)",
        "183-02 Aprueba la Ley Monetaria y Financiera",
        "183-07 De amnistía fiscal",
        "184-17 Establece el Sistema Nacional de Atención a Emergencias y Seguridad 9-1-1",
        "188-07 Modifica la Ley que crea el Sistema Dominicano de Seguridad Social",
        "188-11 Sobre seguridad aeroportuaria y de la aviación civil",
        "189-01 Modifica el Código Civil en relación a los regímenes matrimoniales",
        "189-11 Para el desarrollo del mercado hipotecario y el fideicomiso en la República Dominicana",
        "19-00 Regula el mercado de valores",
        "19-01 Crea el Defensor del Pueblo",
        "192-19 Sobre protección de la imagen, honor e intimidad familiar vinculados a personas fallecidas y accidentadas",
        "193-19 Las imágenes de los patricios Juan Pablo Duarte, Francisco del Rosario Sánchez y Ramón Matías Mella colocadas en todas las instituciones públicas del país",
        "195-19 Modifica la ley para el desarrollo del mercado hipotecario y el fideicomiso",
        "198-11 Regula los matrimonios religiosos y sus efectos en la República Dominicana",
        "20-00 Sobre propiedad industrial",
        "200-04 Ley general de libre acceso a la información pública",
        "202-04 Ley sectorial de áreas protegidas",
        "210-19 Regula el uso de los símbolos patrios",
        "21-18 Regula los estados de excepción contemplados en la Constitución de la República Dominicana",
        "223-84 Instituye el perdón condicional de la pena",
        "224-84 Sobre régimen penitenciario",
        "227-06 Otorga personalidad jurídica a la DGII",
        "2334 Registro de los actos civiles, judiciales y extrajudiciales",
        "24-15 Declara la necesidad de reformar la Constitución de la República Dominicana en su artículo 124",
        "241-67 Sobre tránsito de vehículos de motor",
        "246-17 Crea el Instituto Dominicano del Café",
        "247-12 Ley orgánica de la administración pública",
        "248-12 Ley de protección animal y tenencia responsable",
        "24-97 Introduce modificaciones al Código Penal y al Código para la Protección de Niños, Niñas y Adolescentes",
        "249-17 Modifica la ley no. 19-00 del mercado de valores de la República Dominicana",
        "25-15 Declara la bachata como patrimonio cultural musical de la nación dominicana",
        "25-91 Ley orgánica de la Suprema Corte de Justicia",
        "267-08 Sobre terrorismo",
        "275-97 Ley electoral de la República Dominicana",
        "277-04 Sobre Servicio Nacional de Defensa Pública",
        "28-11 Ley orgánica del Poder Judicial",
        "285-04 Ley general de migración",
        "2859 Sobre cheques",
        "287-04 Sobre prevención, supresión y limitación de ruidos nocivos y molestos que producen contaminacion sonora",
        "288-04 Sobre reforma fiscal",
        "288-05 Regula las sociedades de intermediación credicticias y de protección al titular de la información",
        "29-11 Ley orgánica del Tribunal Superior Electoral",
        "29-18 Modifica la ley sobre aviación civil",
        "2914 Sobre registro y conservación de hipotecas",
        "302 Sobre honorarios de abogados",
        "3-02 Sobre registro mercantil",
        "30-11 Ley orgánica del Consejo Superior del Ministerio Público",
        "301-64 Ley del notariado",
        "3143 De trabajos pagados y no realizados",
        "310-14 Regula el envío de correos electrónicos comerciales no solicitados (SPAM)",
        "311-14 Instituye el Sistema Nacional Autorizado y Uniforme de Declaraciones Juradas de Patrimonio de los Funcionarios y Servidores Públicos",
        "3-19 Crea el Colegio de Abogados de la República Dominicana",
        "32-18 Regula las relaciones de cooperación entre el Estado dominicano y la Corte Penal Internacional",
        "327-98 Sobre la carrera judicial y su reglamento de aplicación",
        "33-18 Partidos, agrupaciones y movimientos políticos",
        "339 De bien de familia",
        "340-06 Sobre compras y contrataciones de bienes, servicios, obras y concesiones",
        "340-19 Establece el régimen de incentivo y fomento del mecenazgo en República Dominicana",
        "3489 Para el régimen de las Aduanas",
        "351-67 Autoriza la expedición de licencia a estableciminetos de casas de juego",
        "358-05 Ley general de protección de los derechos del consumidor o usuario",
        "36-65 Sobre comercio, porte y tenencia de armas",
        "37-10 Sobre elección de diputados nacionales",
        "37-17 Reorganiza el Ministerio de Industria y Comercio",
        "3726-53 Sobre procedimiento de casación",
        "379-81 Establece nuevo régimen de jubilaciones y pensiones para funcionarios y empleados públicos",
        "38-62 Establece una tarifa para el pago de alquileres de casas o apartamentos destinados a viviendas familiares",
        "390 Que concede capacidad de los derechos civiles a la mujer dominicana",
        "392-07 Sobre competitividad e innovación industrial",
        "396-19 Regula el otorgamiento de la fuerza pública para llevar a cabo las medidas conservatorias y ejecutorias",
        "397-19 Crea el Instituto Dominicano de Prevención y Protección de Riesgos Laborales",
        "41-08 De función pública y crea la Secretaria de Estado de Administración Pública",
        "42-00 Sobre la discapacidad en la República Dominicana",
        "42-01 Ley general de salud",
        "42-08 Ley general de defensa de la competencia",
        "424-06 Implementación del Tratado de Libre Comercio, entre la República Dominicana, Centroamérica y los Estados Unidos de América (DR-CAFTA)",
        "426-07 Sanciona la práctica del polizón en la República Dominicana",
        "4314 Regula la prestación y aplicación de los valores en el inquilinato, modificada por la Ley No. 17-88 de fecha 05 de febrero del año 1988",
        "43-18 Crea el Colegio Dominicano de Profesionales de Enfermería (CODOPENF)",
        "44-18 Establece pagos por servicios ambientales",
        "448-06 Sobre soborno en el comercio y la inversión",
        "479-08 Ley general de las sociedades comerciales y Empresas Individuales de Responsabilidad Limitada (E.I.R.L.)",
        "44-00 Establece la lectura e instrucción bíblica en las escuelas públicas",
        "480-08 Sobre zonas financieras internacionales en la República Dominicana",
        "483 Sobre venta condicional de muebles",
        "488-08 Establece un régimen regulatorio para el desarrollo y la competitividad de las micro, pequeñas y medianas empresas (MIPyMEs)",
        "489-08 Sobre arbitraje comercial",
        "491-06 De aviación civil de la República Dominicana",
        "491-08 Modifica artículos de la Ley No. 3726 del 1953, sobre Procedimiento de Casación, modificada por la Ley No. 845, del 1978",
        "492-08 Establece un nuevo procedimiento para la transferencia de vehículos de motor",
        "495-06 Sobre rectificación tributaria",
        "50-00 Modifica el artículo 1 de la Ley No. 248 del 1981, que modificó la Ley de Organización Judicial, No. 821 del año 1927",
        "50-88 Sobre drogas y sustancias controladas de la República Dominicana",
        "502-08 Del libro y bibliotecas",
        "5038 Sobre condominios",
        "5-13 Sobre discapacidad en República Dominicana y derogación de Ley No. 42-00",
        "53-07 Sobre crímenes y delitos de alta tecnología",
        "541-69 Ley orgánica de turismo de la República Dominicana",
        "544-14 Sobre derecho internacional privado de la República Dominicana",
        "550-14 Establece el Código Penal de la República Dominicana",
        "55-93 Sobre el Síndrome de Inmunodeficiencia Adquirida (SIDA)",
        "57-07 Sobre incentivo al desarrollo de fuentes renovables de energía y de sus regímenes especiales",
        "57-18 Ley sectorial forestal de la República Dominicana",
        "5778 De la autonomía de la Universidad Autónoma de Santo Domingo (UASD)",
        "5785 Confisca y declara bienes nacionales todos los teneres, créditos, acciones y obligaciones que pertenecieron a Rafael L. Trujillo Molina y familiares",
        "583-70 Que incrimina el secuestro y todas sus formas y variedades",
        "5869 Sobre violación de propiedad",
        "5879 De reforma agraria",
        "5880 Establece penas contra las alabanzas al pasado régimen tiránico y antidemocrático de Rafael L. Trujillo",
        "589-16 Crea el Sistema Nacional para la Soberanía y Seguridad Alimentaria y Nutricional de República Dominicana",
        "590-16 Ley orgánica de la Policía Nacional",
        "61-13 Régimen jurídico del voluntariado en República Dominicana",
        "6132 De expresión y difusión de pensamiento",
        "6186 Sobre fomento agrícola",
        "630-16 Ley orgánica del Ministerio de Relaciones Exteriores y del Servicio Exterior",
        "631-16 Para el control y regulación de armas, municiones y materiales relacionados",
        "63-17 Movilidad, transporte terrestre, tránsito y seguridad vial de la República Dominicana",
        "63-18 Crea el Colegio Dominicano de Odontólogos",
        "64-00 Ley general sobre medio ambiente y recursos naturales",
        "65-00 Sobre derecho de autor",
        "659 Sobre actos del estado civil",
        "675 Sobre urbanización, ornato público y construcciones",
        "68-19 Modifica la ley sobre sociedades comerciales",
        "716 Sobre funciones públicas de cónsules dominicanos",
        "72-02 Sobre lavado de activos provenientes del tráfico ilícito de drogas y sustancias controladas",
        "78-03 Aprueba el estatuto del Ministerio Público",
        "8-90 Sobre fomento de zonas francas",
        "821 Sobre organización judicial",
        "834 Sobre procedimiento civil",
        "845 Modifica varios artículos del Código de Procedimiento Civil, encaminados a acortar los plazos para interponer los recursos de apelación y de oposición",
        "855 Modifica algunos artículos y capítulos del Código Civil",
        "86-11 De fondos públicos",
        "87-01 Crea el Sistema Dominicano de Seguridad Social",
        "89-05 Crea el Colegio de Notarios",
        "91-83 Instituye el Colegio de Abogados de la República Dominicana",
        "985 Sobre filiación de los hijos naturales"
    };

    /**
     * Question texts for the constitution quiz. Slot i holds the question whose text starts with
     * the number i+1, so slot 0 starts with "1.". Every slot is null until fillQuizzes runs. The
     * field is neither final nor private, so any class can replace the whole array.
     */
    public static String[] constitutionQuestions = new String[15];
    /**
     * Answer choices that run parallel to constitutionQuestions: constitutionOptions[i] holds the
     * four choices for constitutionQuestions[i]. This allocation creates fifteen inner arrays of
     * four nulls. fillQuizzes then replaces each inner array with a new array literal instead of
     * filling the existing one, so each row's length comes from that literal, not from this
     * declaration.
     */
    public static String[][] constitutionOptions = new String[15][4];

    /**
     * Same layout as the constitution pair: fifteen penal-procedure question strings, indexed from
     * zero while their texts count from one, all null until fillQuizzes runs.
     */
    public static String[] penalQuestions = new String[15];
    /**
     * Four choices per penal question, matched to penalQuestions by index. fillQuizzes overwrites
     * each row as a whole.
     */
    public static String[][] penalOptions = new String[15][4];

    /**
     * Fifteen labor-code question strings, with the same zero-based slots and the same null state
     * before fillQuizzes as the other question arrays.
     */
    public static String[] laborQuestions = new String[15];
    /**
     * Choice rows for the labor quiz. laborOptions[k] belongs to laborQuestions[k], and
     * fillQuizzes replaces each row with a new array.
     */
    public static String[][] laborOptions = new String[15][4];

    /**
     * Fifteen question strings for the children and adolescents code quiz, filled only by
     * fillQuizzes.
     */
    public static String[] childQuestions = new String[15];
    /**
     * Choice rows for the children's quiz, paired with childQuestions by index exactly like the
     * other three option arrays.
     */
    public static String[][] childOptions = new String[15][4];

    /**
     * Writes sixty question strings and sixty option rows into the static arrays above, fifteen of
     * each per quiz. It only assigns and never reads those arrays, so calling it again rewrites
     * the same values and changes nothing. Code that reads a question before the first call gets
     * null. The order of choices within each row is exactly as written here; nothing in this
     * method shuffles choices or marks one as selected. The accented characters and the ¿ in these
     * literals depend on the source file being compiled with the encoding it was saved in.
     */
    public static void fillQuizzes() {
        // Constitución de la República Dominicana questions
        constitutionQuestions[0] = "1. ¿En qué año fue proclamada la Constitución vigente?";
        // A question and its choices share one index, so keep the two assignments together when
        // inserting or moving a question. Options written at index 1 for a question at index 0
        // would show another question's choices. A sixteenth question needs all the arrays above
        // resized first, because index 15 throws ArrayIndexOutOfBoundsException on arrays of
        // length fifteen.
        constitutionOptions[0] = new String[]{"2015", "2010", "2014", "2012"};
        // The number at the start of each question text is part of the string and is not computed
        // from the index. Reordering questions means editing those prefixes by hand, or the text
        // "2." could end up in slot 5.
        constitutionQuestions[1] = "2. ¿Cuántos artículos tiene la Constitución vigente de la República Dominicana?";
        constitutionOptions[1] = new String[]{"277", "255", "266", "256"};
        constitutionQuestions[2] = "3. ¿Cuál de estos no es un deber fundamental?";
        // A row may span several source lines. It is still one array of four strings, with the
        // same shape as the one-line rows.
        constitutionOptions[2] = new String[]{
                "Transitar, residir y salir libremente del país, de conformidad con las disposiciones legales",
                "Votar, siempre que se esté en capacidad legal para hacerlo",
                "Abstenerse de realizar todo acto perjudicial a la soberanía de la República Dominicana",
                "Dedicarse a un trabajo digno, de su elección, a fin de proveer el sustento propio y el de su familia"
        };
        // Questions that ask which item is not something still store four plain choices. Nothing
        // in the data marks the odd one out; the wording of the question alone frames the choices.
        constitutionQuestions[3] = "4. ¿Cuál de estos no es un motivo para perder los derechos de ciudadanía?";
        constitutionOptions[3] = new String[]{
                "Violación a las condiciones en que la naturalización fue otorgada",
                "Prestar ayuda o participar en atentados o daños deliberados contra los intereses de la República",
                "Condenación irrevocable en caso de conspiración",
                "Condenación irrevocable en los casos de traición o espionaje"
        };
        constitutionQuestions[4] = "5. ¿Cuál de estos no es una modalidad de los estados de excepción?";
        // Two-line literals like this one are still a single four-element array. The line break is
        // only formatting in the source.
        constitutionOptions[4] = new String[]{"Estado de Grave Peligro", "Estado de Emergencia",
                "Estado de Conmoción Interior", "Estado de Defensa"};
        constitutionQuestions[5] = "6. ¿Cuál de estos no es un símbolo patrio?";
        constitutionOptions[5] = new String[]{"Panteón Nacional", "Bandera Nacional", "Escudo Nacional", "Himno Nacional"};
        // Choices are plain display strings, numbers included. A value such as "10 años" is never
        // parsed, so rewording it affects nothing else in this class.
        constitutionQuestions[6] = "7. ¿Con cuántos años de anticipación debe renunciar a otra nacionalidad la persona dominicana que quiera aspirar a la presidencia de la República?";
        constitutionOptions[6] = new String[]{"10 años", "1 año", "5 años", "15 años"};
        constitutionQuestions[7] = "8. A falta definitiva del Presidente y Vicepresidente de la República, ¿quién asumirá el Poder Ejecutivo interinamente?";
        constitutionOptions[7] = new String[]{
                "El Presidente de la Suprema Corte de Justicia",
                "El Procurador General de la República",
                "El Presidente del Senado de la República",
                "El Presidente de la Cámara de Diputados"
        };
        // Not every item is phrased as a question. Some texts are definitions to be matched to a
        // choice, and they fill a slot like any other item.
        constitutionQuestions[8] = "9. Es el derecho que tiene toda persona a acceder a la información que sobre ella reposen en los registros oficiales o privados, así como conocer el destino y el uso que se haga de los mismos.";
        constitutionOptions[8] = new String[]{"Derecho a la intimidad y el honor personal", "Derecho al libre desarrollo de la personalidad", "Libertad de expresión e información", "Hábeas data"};
        constitutionQuestions[9] = "10. ¿Qué por ciento mínimo de los ciudadanos inscritos en el registro de electores es requerido para presentar proyectos de ley ante el Congreso Nacional?";
        // Symbols such as the percent sign are literal characters in the choice text. The space
        // before each % is part of the string.
        constitutionOptions[9] = new String[]{"2 %", "5 %", "10 %", "25 %"};
        constitutionQuestions[10] = "11. Es una acción jurisdiccional que da derecho a una persona privada de su libertad a comparecer ante un juez para que conozca y decida la legalidad de dicha privación de libertad.";
        constitutionOptions[10] = new String[]{"Acción de hábeas corpus", "Acción de hábeas data",
                "Acción de cumplimiento", "Acción de amparo"};
        constitutionQuestions[11] = "12. ¿Cuál de estas no se encuentra entre las garantías mínimas del debido proceso?";
        constitutionOptions[11] = new String[]{"Acción de amparo", "Presunción de inocencia",
                "Non bis in idem (no juzgado dos veces por lo mismo)", "No autoincriminación"};
        constitutionQuestions[12] = "13. ¿Cuántos diputados son elegidos para representar a la comunidad dominicana en el exterior?";
        constitutionOptions[12] = new String[]{"Siete (7)", "Cinco (5)", "Tres (3)", "Uno (1)"};
        constitutionQuestions[13] = "14. ¿Cuál de estos no tiene derecho a iniciativa en la formación de las leyes?";
        constitutionOptions[13] = new String[]{"Procuraduría General de la República", "Junta Central Electoral",
                "Suprema Corte de Justicia", "Cámara de Diputados"};
        constitutionQuestions[14] = "15. ¿Cuál de estas no es una atribución del Tribunal Constitucional?";
        // Index 14 is the last slot the constitution arrays allocate. This row completes that
        // quiz, and the penal block below starts again at index 0.
        constitutionOptions[14] = new String[]{
                "Conocer en única instancia de las causas penales seguidas a jueces del Tribunal Constitucional",
                "Los conflictos de competencia entre los poderes públicos",
                "Las acciones directas de inconstitucionalidad contra las leyes, decretos, reglamentos, resoluciones y ordenanzas",
                "El control preventivo de los tratados internacionales"
        };

        // Código Procesal Penal questions
        penalQuestions[0] = "1. ¿Cuál de estos no es uno de los principios fundamentales establecidos en el Código Procesal Penal?";
        // The penal block repeats the same layout: penalQuestions[k] carries the text numbered k+1
        // and penalOptions[k] its four choices. A row written with fewer than four strings would
        // not fail here, because each row is a fresh array whose length is whatever the literal
        // holds. That question would simply have fewer choices than the others.
        penalOptions[0] = new String[]{"Principio de confidencialidad", "Estatuto de libertad",
                "Motivación de las decisiones", "Derecho a recurrir"};
        penalQuestions[1] = "2. Es la acción penal cuyo ejercicio corresponde al Ministerio Público:";
        penalOptions[1] = new String[]{"Acción pública", "Acción legal", "Acción ministerial", "Acción privada"};
        penalQuestions[2] = "3. ¿Para cuál de los siguientes hechos punibles no procede la conciliación?";
        penalOptions[2] = new String[]{"Prevaricación", "Vías de hecho", "Homicidio culposo", "Robo no agravado"};
        // Several choices repeat across questions, such as "Suprema Corte de Justicia" in rows 3
        // and 4. Each row gets its own array, so editing one row never changes another.
        penalQuestions[3] = "4. ¿Cuál tribunal es competente en los casos en que los tribunales nacionales conozcan de hechos punibles cometidos fuera del territorio nacional?";
        penalOptions[3] = new String[]{"Tribunal de Primera Instancia del Distrito Nacional", "Tribunal Constitucional",
                "Corte de Apelación del Distrito Nacional", "Suprema Corte de Justicia"};
        penalQuestions[4] = "5. ¿Cuál tribunal es competente para conocer del procedimiento de solicitud de extradición?";
        penalOptions[4] = new String[]{"Suprema Corte de Justicia", "Tribunal de Primera Instancia del Distrito Nacional",
                "Corte de Apelación del Distrito Nacional", "Tribunal Constitucional"};
        // Long question texts are single literals. A display that needs line wrapping has to do it
        // itself, because no newline characters are stored.
        penalQuestions[5] = "6. ¿Los elementos de prueba que no hayan sido obtenidos por un medio lícito y conforme con el Código podrán ser valorados?";
        penalOptions[5] = new String[]{"No podrán ser valorados", "Si el juez admite dichos elementos probatorios",
                "Si el imputado reconoce mediante acta dichos elementos", "Si el imputado manifiesta estar de acuerdo"};
        penalQuestions[6] = "7. Constituye uno de los fines principales de las medidas de coerción:";
        penalOptions[6] = new String[]{"Asegurar la presencia del imputado en el procedimiento", "Resarcir el daño ocasionado a la víctima",
                "Disuadir a la sociedad de cometer hechos punibles", "Lograr la reinserción social del imputado"};
        penalQuestions[7] = "8. ¿Cuál de estas no es una medida de coerción personal?";
        penalOptions[7] = new String[]{"Embargo conservatorio", "Impedimento de salida", "Arresto domiciliario",
                "Garantía económica"};
        penalQuestions[8] = "9. Es el acto mediante el cual toda persona que tenga conocimiento de una infracción de acción pública, puede manifestarla ante el Ministerio Público, la Policía o cualquier otra agencia ejecutiva que realice actividades auxiliares de investigación:";
        penalOptions[8] = new String[]{"Denuncia", "Querella", "Demanda", "Acción privada"};
        penalQuestions[9] = "10. Una vez el Ministerio Público presenta acusación, ¿en qué plazo debe realizarse la audiencia preliminar?";
        // Choices may differ only in their numbers, as these four do. They are still independent
        // strings with no numeric structure the code relies on.
        penalOptions[9] = new String[]{"Un plazo no menor de diez días ni mayor de veinte", "Un plazo no menor de cinco días ni mayor de quince",
                "Un plazo común de treinta días", "Un plazo no menor de diez días ni mayor de treinta"};
        penalQuestions[10] = "11. ¿Cuál es el auto que dicta el juez en caso de que los elementos de prueba resulten insuficientes para fundamentar la acusación y no exista razonablemente la posibilidad de incorporar nuevos?";
        penalOptions[10] = new String[]{"Auto de no ha lugar", "Auto de apertura a juicio", "Auto de vinculación a proceso",
                "Auto de incapacidad probatoria"};
        // Single-word choices are stored exactly like sentence-length ones. The rows mix lengths
        // freely, and no width limit is enforced here.
        penalQuestions[11] = "12. ¿Cuál de estos no constituye uno de los principios fundamentales del juicio?";
        penalOptions[11] = new String[]{"Personalidad", "Publicidad", "Inmediación", "Oralidad"};
        penalQuestions[12] = "13. ¿Qué tiempo no puede exceder el arresto por contravenciones?";
        penalOptions[12] = new String[]{"12 horas", "24 horas", "36 horas", "48 horas"};
        penalQuestions[13] = "14. Un juicio penal abreviado podrá ser admitido si se trata de un hecho punible que tenga prevista una pena privativa de libertad máxima ¿de cuánto tiempo?";
        penalOptions[13] = new String[]{"Igual o inferior a cinco años", "Igual o inferior a diez años",
                "Igual o inferior a quince años", "Igual o inferior a siete años"};
        penalQuestions[14] = "15. Es el recurso que procede únicamente contra las decisiones que resuelven un trámite o incidente del procedimiento, a fin de que el juez o tribunal que las dictó examine nuevamente la cuestión y dicte la decisión que corresponda, modificando, revocando o ratificando la impugnada.";
        // Last penal row, at index 14. After it, all fifteen slots of penalQuestions and
        // penalOptions are non-null.
        penalOptions[14] = new String[]{"Recurso de oposición", "Recurso de revisión", "Recurso de casación",
                "Recurso de apelación"};

        // Código Laboral questions
        laborQuestions[0] = "1. ¿Cuál es la ley que aprueba el Código de Trabajo de la República Dominicana?";
        // Labor block. Slot 0 holds the question numbered 1, and its four choices are law numbers
        // stored as text. They are not linked in any way to the laws array above, even where a
        // number looks similar.
        laborOptions[0] = new String[]{"Ley No. 16-92", "Ley No. 4-92", "Ley No. 550-92", "Ley No. 76-92"};
        laborQuestions[1] = "2. ¿Cuántos principios fundamentales posee el Código de Trabajo de la República Dominicana?";
        laborOptions[1] = new String[]{"13 principios", "10 principios", "17 principios", "20 principios"};
        laborQuestions[2] = "3. ¿A qué edad el menor no emancipado se reputa mayor de edad para fines de contrato de trabajo?";
        laborOptions[2] = new String[]{"16 años", "14 años", "18 años", "21 años"};
        laborQuestions[3] = "4. ¿Cuál de estos no es una modalidad del contrato de trabajo?";
        laborOptions[3] = new String[]{"Por acuerdo mutuo de las partes", "Para una obra o servicio determinado",
                "Por cierto tiempo", "Por tiempo indefinido"};
        laborQuestions[4] = "5. ¿Cuáles de estas medidas disciplinarias puede aplicar el empleador al trabajador?";
        // Each choice here joins two measures with "y" inside one string. The row still has
        // exactly four elements, not eight.
        laborOptions[4] = new String[]{"Amonestación y anotación de faltas",
                "Anotación de faltas y descuento de salario",
                "Anotación de faltas y trabajar horas extras",
                "Amonestación y descuento de salario"
        };
        laborQuestions[5] = "6. ¿Cuál de estas no es una obligación de los trabajadores?";
        // A choice that runs several lines in the editor is one element. The commas inside it are
        // text and do not split it.
        laborOptions[5] = new String[]{
                "Proveerse de los medicamentos preventivos que indiquen las autoridades sanitarias en caso de enfermedades epidémicas",
                "Prestar los servicios necesarios en caso de siniestro",
                "Comunicar al empleador las observaciones para evitar cualquier daño que puedan sufrir",
                "Someterse a reconocimiento médico a petición del empleador"
        };
        laborQuestions[6] = "7. ¿Cuál de estos no es causa para suspensión del contrato de trabajo?";
        laborOptions[6] = new String[]{"Por quiebra de la empresa", "La falta o insuficiencia de materia prima",
                "La falta de fondos para la continuación normal de los trabajos",
                "La incosteabilidad de la explotación de la empresa"};
        laborQuestions[7] = "8. ¿Por cuál de estos casos el contrato de trabajo termina sin responsabilidad para ninguna de las partes?";
        laborOptions[7] = new String[]{"Por mutuo consentimiento", "Por despido", "Por dimisión", "Por desahucio"};
        laborQuestions[8] = "9. ¿Es un conjunto de disposiciones obligatorias para los trabajadores y empleadores que tiene por objeto organizar las labores de una empresa?";
        // Like other definition-style items, this question expects a name from the choices. Only
        // the text and the index pairing tie the two together.
        laborOptions[8] = new String[]{"Reglamento interior de trabajo", "Principios fundamentales del Código de Trabajo",
                "Jurisprudencias en materia laboral", "Código de Trabajo"};
        laborQuestions[9] = "10. Si una empresa con menos de diez trabajadores tiene ocho o siete trabajadores, ¿cuántos de estos deben ser dominicanos?";
        laborOptions[9] = new String[]{"Cinco", "Tres", "Cuatro", "Seis"};
        laborQuestions[10] = "11. ¿De cuántas horas por semana no podrá exceder la jornada normal de trabajo?";
        laborOptions[10] = new String[]{"44 horas", "40 horas", "42 horas", "45 horas"};
        laborQuestions[11] = "12. ¿Cuántos días de vacaciones le tocarían a un trabajador que tenga 5 años y 11 meses en una empresa?";
        laborOptions[11] = new String[]{"18 días laborables", "14 días laborables", "21 días laborables", "28 días laborables"};
        laborQuestions[12] = "13. ¿Cómo debe pagarse cada hora trabajada en exceso de la jornada y hasta sesenta y ocho horas por semana?";
        laborOptions[12] = new String[]{"Con un aumento no menor del 35 %", "Con un aumento no menor del 100 %",
                "Con un aumento no menor del 25 %", "Con un aumento no menor del 50 %"};
        laborQuestions[13] = "14. ¿A cuál de estas deducciones es susceptible el salario de navidad?";
        // The trailing period in "Ninguna." is part of the stored choice. String comparisons
        // against this choice must include it.
        laborOptions[13] = new String[]{"Ninguna.", "Administradora de Fondo de Pensiones (AFP)",
                "Seguro Familiar de Salud (SFS)", "Impuesto Sobre la Renta (ISR)"};
        laborQuestions[14] = "15. Es la asociación de trabajadores o empleadores constituida para el estudio, mejoramiento y defensa de los intereses comunes de sus miembros:";
        // Index 14 closes the labor quiz. The child block below fills its own pair of arrays from
        // index 0 again.
        laborOptions[14] = new String[]{"Sindicato", "Departamento de Trabajo", "Comité Nacional de Salarios",
                "Juzgado de Trabajo"};

        // Código de Niños, Niñas y Adolescentes questions
        childQuestions[0] = "1. ¿Cuál es la ley que crea el Código para el Sistema de Protección y los Derechos Fundamentales de Niños, Niñas y Adolescentes?";
        // Children's code block, with the same index pairing as the other quizzes. These
        // law-number choices are free text, independent of the laws array and of fillLaws.
        childOptions[0] = new String[]{"Ley No. 136-03", "Ley No. 24-97", "Ley No. 550-14", "Ley No. 50-88"};
        childQuestions[1] = "2. ¿Desde su nacimiento hasta qué edad se considera niño o niña a toda persona?";
        childOptions[1] = new String[]{"Hasta los 12 años", "Hasta los 13 años", "Hasta los 14 años", "Hasta alcanzar la mayoría de edad"};
        childQuestions[2] = "3. Actuar con apego a los principios de la convivencia democrática, solidaridad social y humana.";
        // Choices may share most of their wording and differ in a single word, as here. They are
        // still four distinct strings.
        childOptions[2] = new String[]{"Es uno de los deberes del niño, niña y adolescente", "Es uno de los derechos del niño, niña y adolescente",
                "Es uno de los principios del Código de Niños, Niñas y Adolescentes",
                "Es uno de los derechos especiales del niño, niña y adolescente"
        };
        childQuestions[3] = "4. ¿De cuál responsabilidad queda exenta la persona que denuncie ante la autoridad competente una situación de abuso o de violación de derechos a los niños, niñas y adolescentes?";
        childOptions[3] = new String[]{"De responsabilidad civil y penal", "De responsabilidad civil", "De responsabilidad penal",
                "No queda exento de responsabilidad civil o penal"
        };
        childQuestions[4] = "5. ¿Cuál de estas no es una causa por la que la autoridad parental puede terminar?";
        // Choices with commas or parentheses, like the one holding "CONANI" below, are stored
        // verbatim. Nothing here parses or abbreviates them.
        childOptions[4] = new String[]{"La solicitud del padre o de la madre contra la otra parte", "La emancipación del adolescente por vía judicial o por matrimonio",
                "El fallecimiento del niño, niña o adolescente", "La mayoría de edad del o de la adolescente"};
        childQuestions[5] = "6. Es una institución jurídica de orden público e interés social que permite crear, mediante sentencia rendida al efecto, un vínculo de filiación voluntario entre personas que no lo tienen por naturaleza:";
        childOptions[5] = new String[]{"Adopción", "Guarda", "Programa de atención", "Autoridad paternal"};
        childQuestions[6] = "7. En caso de divorcio, ¿por ante quién deberán concurrir los padres para la solicitud de guarda del niño, niña o adolescente?";
        childOptions[6] = new String[]{"Juez de Primera Instancia en atribuciones civiles", "Juez de lo Civil del Tribunal de Niños, Niñas y Adolescentes",
                "Ministerio Público del Niño, Niña o Adolescente", "Consejo Nacional para la Niñez y la Adolescencia (CONANI)"};
        childQuestions[7] = "8. ¿Qué diferencia de edad debe haber entre la persona adoptante y el niño, niña o adolescente adoptado?";
        childOptions[7] = new String[]{"No menor de 15 años", "No menor de 17 años", "No menor de 18 años", "No menor de 21 años"};
        childQuestions[8] = "9. ¿Cuánto tiempo por adelantado deberá pagar la persona obligada por sentencia al pago de una pensión alimentaria en caso de que quiera ausentarse del país?";
        childOptions[8] = new String[]{"Como mínimo un año de pensión", "Como mínimo 18 meses de pensión",
                "El tiempo que vaya a estar fuera del país", "Como mínimo tres meses de pensión"
        };
        childQuestions[9] = "10. ¿Los niños y niñas menores de qué edad no son responsables penalmente en ningún caso?";
        childOptions[9] = new String[]{"Menores de 13 años", "Menores de 14 años", "Menores de 15 años", "Menores de 16 años"};
        childQuestions[10] = "11. ¿Cuál de estos no forma parte de las garantías procesales de la persona adolescente?";
        childOptions[10] = new String[]{"Principio de publicidad",
                "Principio de justicia especializada", "Principio de participación",
                "Principio de contrariedad"};
        childQuestions[11] = "12. ¿Cuál de estas no es una de las obligaciones del defensor técnico del niño, niña o adolescente?";
        childOptions[11] = new String[]{
                "Solicitar la práctica de experticios, participar en la recolección de indicios, aportar las pruebas para sustentar sus pretensiones",
                "Promover, en los procesos, las formas anticipadas de terminación y las sanciones alternativas contempladas en el Código",
                "Observar las disposiciones que permitan garantizar los derechos de la persona adolescente imputada",
                "Informar periódicamente al adolescente y su familia, tutor, guardián o responsable, sobre las incidencias del proceso penal"
        };
        childQuestions[12] = "13. En cuanto a las medidas cautelares ¿cuál es el plazo máximo de la privación provisional de libertad del adolescente y de cuánto tiempo más podrá establecerse prórroga?";
        // Each choice here packs two durations into one string. The code treats it as a single
        // label, so both values change together if the text is edited.
        childOptions[12] = new String[]{
                "Máximo 30 días y prórroga no mayor de 15 días",
                "Máximo 2 meses y prórroga no mayor de 1 mes",
                "Máximo 3 meses y prórroga no mayor de 1 mes",
                "Máximo 2 meses y prórroga no mayor de 15 días"
        };
        childQuestions[13] = "14. ¿Qué tipo de sanción es la libertad asistida con asistencia obligatoria a programas de atención integral?";
        childOptions[13] = new String[]{"Sanciones socio-educativas", "Órdenes de orientación y supervisión",
                "Sanciones privativas de libertad", "Sanciones de carácter excepcional"};
        childQuestions[14] = "15. ¿Cuál tribunal será competente para conocer, en única instancia, el recurso de revisión en materia de niños, niñas y adolescentes?";
        // Last assignment of fillQuizzes. When it returns, every slot of all eight arrays holds a
        // non-null value, and each option row has four strings.
        childOptions[14] = new String[]{"Suprema Corte de Justicia",
                "Tribunal de Primera Instancia de Niños, Niñas y Adolescentes",
                " Corte de Apelación de Niños, Niñas y Adolescentes",
                "Tribunal de Control de la Ejecución de las Sanciones"
        };
    }

    /**
     * Appends eleven department names to groupList and maps each name to a new list of the
     * districts under it. After each add, the key is read back with groupList.get(n) for a fixed n
     * from 0 to 10, so the method expects groupList to be empty on entry. Called twice on the same
     * list, it appends the eleven names again, but the map keeps the same eleven keys, because
     * get(0..10) still reads the first set; the second set of lists replaces the first.
     */
    public static void fillJudicialDepartments(List<String> groupList, HashMap<String, List<String>> itemHashMap) {
        groupList.add("Depto. Jud. del Distrito Nacional");
        // Each department gets its own new ArrayList. Sharing one list between departments would
        // make every key show the same districts.
        List<String> g1 = new ArrayList<>();
        g1.add("Distrito Nacional");
        // On an empty list, get(0) returns the name added just above, so "Depto. Jud. del Distrito
        // Nacional" becomes the key for g1. Because the key is the same String object stored in
        // groupList, a lookup with a list entry always matches. An equal string built elsewhere
        // matches too, because HashMap compares String keys by content.
        itemHashMap.put(groupList.get(0), g1);

        groupList.add("Depto. Jud. de Santo Domingo");
        List<String> g2 = new ArrayList<>();
        g2.add("Santo Domingo");
        g2.add("Monte Plata");
        // Districts stay in insertion order in each ArrayList. The order of these add calls is the
        // order anyone iterating the list will see.
        itemHashMap.put(groupList.get(1), g2);

        // The name add, the list build and the put are done as one unit per department, each with
        // its own index. Moving a unit means updating its get index as well.
        groupList.add("Depto. Jud. de San Pedro de Macorís");
        List<String> g3 = new ArrayList<>();
        g3.add("San Pedro de Macorís");
        g3.add("La Altagracia");
        g3.add("La Romana");
        g3.add("Hato Mayor");
        g3.add("El Seibo");
        // The third department's index is 2. Each get index is one less than the department's
        // position in the sequence.
        itemHashMap.put(groupList.get(2), g3);

        groupList.add("Depto. Jud. de Santiago");
        List<String> g4 = new ArrayList<>();
        g4.add("Santiago");
        g4.add("Valverde");
        itemHashMap.put(groupList.get(3), g4);

        groupList.add("Depto. Jud. de La Vega");
        List<String> g5 = new ArrayList<>();
        g5.add("La Vega");
        g5.add("Espaillat");
        g5.add("Sánchez Ramírez");
        g5.add("Monseñor Nouel");
        // The number of districts per group varies from one to five. The map sets no limit on
        // length, and an empty list would also be a valid value.
        itemHashMap.put(groupList.get(4), g5);

        groupList.add("Depto. Jud. de San Cristóbal");
        List<String> g6 = new ArrayList<>();
        g6.add("San Cristóbal");
        g6.add("Azua de Compostela");
        g6.add("Peravia");
        g6.add("San José de Ocoa");
        g6.add("Villa Altagracia");
        // Entries are plain strings with no type marking what kind of territory each one is. The
        // map treats every entry the same way.
        itemHashMap.put(groupList.get(5), g6);

        groupList.add("Depto. Jud. de Barahona");
        List<String> g7 = new ArrayList<>();
        g7.add("Barahona");
        g7.add("Bahoruco");
        g7.add("Independencia");
        g7.add("Pedernales");
        itemHashMap.put(groupList.get(6), g7);

        groupList.add("Depto. Jud. de San Francisco de Macorís");
        List<String> g8 = new ArrayList<>();
        g8.add("Duarte");
        g8.add("María Trinidad Sánchez");
        g8.add("Salcedo");
        g8.add("Samaná");
        // The district names here differ from the department name in the group heading. Nothing
        // requires a group to contain a district whose name matches its heading.
        itemHashMap.put(groupList.get(7), g8);

        groupList.add("Depto. Jud. de San Juan de la Maguana");
        List<String> g9 = new ArrayList<>();
        g9.add("San Juan de la Maguana");
        g9.add("Elías Piña");
        itemHashMap.put(groupList.get(8), g9);

        groupList.add("Depto. Jud. de Monte Cristi");
        List<String> g10 = new ArrayList<>();
        g10.add("Monte Cristi");
        g10.add("Santiago Rodríguez");
        g10.add("Dajabón");
        itemHashMap.put(groupList.get(9), g10);

        // The eleventh and last department, read back with get(10). A twelfth one would need
        // get(11), or the count and the indices fall out of step.
        groupList.add("Depto. Jud. de Puerto Plata");
        List<String> g11 = new ArrayList<>();
        g11.add("Puerto Plata");
        // After this put, the map holds exactly eleven keys, one per distinct department name,
        // provided groupList was empty when the method started.
        itemHashMap.put(groupList.get(10), g11);
    }

    /**
     * Builds twenty-six Enlace objects, each from a display name and a URL string, and appends
     * them to the caller's list, then notifies the adapter. The list is not cleared first, so
     * repeated calls on the same list add duplicate entries. The adapter is not given the list
     * here; this method only calls notifyDataSetChanged on it.
     */
    public static void fillLinks(List<Enlace> groupList, LinkAdapter listAdapter) {
        // Entries keep the order in which they are added, which in this block is alphabetical by
        // name. Insert a new link at its alphabetical place to keep the order sorted.
        groupList.add(new Enlace("Cámara de Diputados de la República Dominicana", "https://www.camaradediputados.gob.do/"));
        groupList.add(new Enlace("Colegio de Abogados de la República Dominicana", "https://colegiodeabogados.org.do/"));
        groupList.add(new Enlace("Colegio Dominicano de Notarios", "https://www.colegiodominicanodenotarios.com/"));
        groupList.add(new Enlace("Consejo Nacional de la Magistratura", "http://www.cnm.gob.do/"));
        groupList.add(new Enlace("Consultoría Jurídica del Poder Ejecutivo", "http://www.consultoria.gov.do/"));
        groupList.add(new Enlace("Corte Interamericana de Derechos Humanos", "http://www.corteidh.or.cr/"));
        groupList.add(new Enlace("Dirección General de Impuestos Internos", "https://dgii.gov.do/"));
        groupList.add(new Enlace("Escuela Nacional de la Judicatura", "https://www.enj.org/"));
        groupList.add(new Enlace("Escuela Nacional del Ministerio Público", "https://www.enmp.edu.do/"));
        groupList.add(new Enlace("Escuela Nacional Penitenciaria", "http://enap.pgr.gob.do/"));
        groupList.add(new Enlace("Fundación Institucionalidad y Justicia", "http://www.finjus.org.do/"));
        groupList.add(new Enlace("Fundación Probono RD", "http://probonord.org.do/"));
        groupList.add(new Enlace("Junta Central Electoral", "https://jce.gob.do/"));
        groupList.add(new Enlace("Jurisdicción Inmobiliaria", "https://ji.gob.do/"));
        groupList.add(new Enlace("Ministerio de Trabajo", "https://www.mt.gob.do/"));
        groupList.add(new Enlace("Observatorio de Justicia y Género", "https://observatoriojusticiaygenero.poderjudicial.gob.do/"));
        groupList.add(new Enlace("Observatorio Judicial Dominicano", "http://ojd.org.do/"));
        groupList.add(new Enlace("Oficina Nacional de Defensa Pública", "https://defensapublica.gob.do/"));
        groupList.add(new Enlace("Poder Judicial de la República Dominicana", "https://poderjudicial.gob.do/"));
        groupList.add(new Enlace("Presidencia de la República Dominicana", "https://www.presidencia.gob.do/"));
        groupList.add(new Enlace("Procuraduría General de la República", "https://pgr.gob.do/"));
        groupList.add(new Enlace("Senado de la República Dominicana", "http://www.senado.gob.do/"));
        groupList.add(new Enlace("Servicio Judicial", "https://serviciojudicial.gob.do/"));
        // Name and URL are independent fields. This URL also appears on an earlier entry, so a URL
        // does not identify a single link.
        groupList.add(new Enlace("Suprema Corte de Justicia", "https://poderjudicial.gob.do/"));
        groupList.add(new Enlace("Tribunal Constitucional", "https://www.tribunalconstitucional.gob.do/"));
        groupList.add(new Enlace("Tribunal Superior Electoral", "http://www.tse.gob.do/"));

        // The list is changed before notifyDataSetChanged is called, so it runs once after all 26 entries
        // are in place.
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Builds an alphabetical index of legal terms: twenty-two letter headings go into groupList,
     * twenty-two term lists are built, and at the end heading i is mapped to list l(i+1). Headings
     * and lists are paired by position, not by letter, so groupList must be empty on entry for
     * get(0) to return "A". Letters that have no terms, such as K, get neither a heading nor a
     * list.
     */
    public static void fillGlossary(List<String> groupList, HashMap<String, List<String>> itemHashMap) {
        // Each heading is a one-letter string used both as display text and as a map key. If a
        // letter were added twice, both puts would use the same key, and the later put would
        // replace the earlier term list.
        groupList.add("A");
        groupList.add("B");
        groupList.add("C");
        groupList.add("D");
        groupList.add("E");
        groupList.add("F");
        groupList.add("G");
        groupList.add("H");
        groupList.add("I");
        groupList.add("J");
        // The sequence jumps from J to L. From here on, each index is one lower than the letter's
        // place in the alphabet: "L" is at index 10 and is paired with l11.
        groupList.add("L");
        groupList.add("M");
        groupList.add("N");
        groupList.add("O");
        groupList.add("P");
        groupList.add("Q");
        groupList.add("R");
        groupList.add("S");
        groupList.add("T");
        groupList.add("U");
        groupList.add("V");
        // Z is at index 21, the last of the twenty-two headings, and is paired with l22 in the put
        // block.
        groupList.add("Z");

        // Each term is stored with a bullet and a space at the front, so the strings are ready to
        // display. Code that compares a term with a plain word must allow for that prefix: "•
        // Abogado" has length 9, not 7.
        List<String> l1 = new ArrayList<>();
        l1.add("• Abandono de Menores");
        l1.add("• Abandono de Trabajo");
        l1.add("• Abogado");
        l1.add("• Abuso de Confianza");
        l1.add("• Abuso de Derecho");
        l1.add("• Abuso de Poder");
        l1.add("• Abuso de Proceso");
        l1.add("• Accidentes de Trabajo");
        l1.add("• Accidentes de Tránsito");
        l1.add("• Acción Civil");
        l1.add("• Acción Directa");
        l1.add("• Acción Inmobiliaria");
        l1.add("• Acción Oblicua");
        l1.add("• Acción Pauliana");
        l1.add("• Acción Penal");
        l1.add("• Acción Penal Privada");
        l1.add("• Acción Penal Pública");
        l1.add("• Accionista");
        l1.add("• Acoso Sexual");
        l1.add("• Actas de Audiencia");
        l1.add("• Actas de Defunción");
        l1.add("• Actas del Estado Civil");
        l1.add("• Actas de No Conciliación");
        l1.add("• Actas Policiales");
        l1.add("• Acto Auténtico");
        l1.add("• Acto Bajo Firma Privada");
        l1.add("• Acto de Alguacil");
        l1.add("• Acto de Notoriedad");
        l1.add("• Acto Unilateral");
        l1.add("• Actos Notariales");
        l1.add("• Acumulación del Defecto");
        l1.add("• Adjudicación");
        l1.add("• Admisibilidad");
        l1.add("• Admisión de Hechos");
        l1.add("• Adopción");
        l1.add("• Aduana");
        l1.add("• Aeronáutica");
        l1.add("• Aeropuertos");
        l1.add("• Agentes y Representantes");
        l1.add("• Agrimensores");
        l1.add("• Aguas");
        l1.add("• Alguaciles");
        l1.add("• Allanamiento");
        l1.add("• Alquileres");
        l1.add("• Alteración");
        // Some terms put a qualifier after a comma, as in "Amparo, Recurso de". The comma is plain
        // text; nothing splits on it.
        l1.add("• Amparo, Recurso de");
        l1.add("• Animales");
        l1.add("• Anotación del Certificado de Título");
        l1.add("• Apelación");
        l1.add("• Apertura a Juicio");
        l1.add("• Arbitraje");
        l1.add("• Árboles y Bosques");
        l1.add("• Archivo de Expedientes");
        // Terms appear in the order of these add calls, and nothing sorts them. Where two adds are
        // swapped, the displayed order is swapped too.
        l1.add("• Arrendamiento, Contrato de");
        l1.add("• Armas");
        l1.add("• Asesinato");
        l1.add("• Asistencia a Menores");
        l1.add("• Asistencia Económica");
        l1.add("• Asociación de Malhechores");
        l1.add("• Asociaciones");
        l1.add("• Asociación en Participación");
        l1.add("• Astreinte");
        l1.add("• Atribuciones Comerciales o Civiles");
        l1.add("• Audiencias");
        l1.add("• Auto de No Ha Lugar");
        l1.add("• Auxilio de Cesantía");
        l1.add("• Avenir");
        l1.add("• Azúcar");

        // l2 holds the B terms. The numeric suffixes of the list variables follow the heading
        // order, and the put block depends on that.
        List<String> l2 = new ArrayList<>();
        l2.add("• Bancos");
        l2.add("• Base Legal en la Valoración de Daños y Perjuicios");
        l2.add("• Bien de Familia");
        l2.add("• Bienes Inmuebles");
        l2.add("• Bienes Reservados de la Mujer Casada");
        l2.add("• Boletín Judicial");
        l2.add("• Bonificaciones");
        l2.add("• Buena Fe");

        // The C list is the longest, with eighty-three terms. The ArrayList grows as needed, so
        // list length has no effect on the mapping.
        List<String> l3 = new ArrayList<>();
        l3.add("• Caducidad");
        l3.add("• Calidad para Actuar en Justicia");
        l3.add("• Calidad para Reclamar Daños y Perjuicios");
        l3.add("• Calificación");
        l3.add("• Cámara de Calificación");
        l3.add("• Capacidad");
        l3.add("• Captación");
        // A hyphen followed by a word, as in "Carga de la Prueba -Materia Laboral", is part of the
        // term text and is not treated as a separator.
        l3.add("• Carga de la Prueba -Materia Laboral");
        l3.add("• Carga Marítima");
        l3.add("• Casación, Recurso de");
        l3.add("• Casinos");
        l3.add("• Caso Fortuito");
        l3.add("• Catastro");
        l3.add("• Causalidad");
        l3.add("• CEA -Consejo Estatal del Azúcar");
        l3.add("• Cédula de Identidad y Electoral");
        l3.add("• Certificación Médica");
        l3.add("• Certificaciones");
        l3.add("• Certificado de Título");
        l3.add("• Cesión de Crédito");
        l3.add("• Cesión o Traspaso de Empresa -Laboral");
        l3.add("• Citación");
        l3.add("• Colegio de Abogados");
        l3.add("• Colonato Azucarero");
        l3.add("• Comercio, Actos de");
        l3.add("• Comercio, Porte y Tenencia de Armas");
        l3.add("• Comitencia");
        l3.add("• Comparecencia del Acusado");
        l3.add("• Comparecencia de las Partes");
        l3.add("• Compesación de Créditos");
        l3.add("• Competencia");
        l3.add("• Competencia Administrativa");
        l3.add("• Competencia de la Suprema Corte de Justicia");
        l3.add("• Competencia de los Tribunales Militares");
        l3.add("• Competencia en Materia de Tierras");
        l3.add("• Competencia en Materia Laboral");
        l3.add("• Competencia en Materia Penal");
        l3.add("• Complicidad");
        l3.add("• Compraventa");
        l3.add("• Compraventa de Terrenos Registrados");
        l3.add("• Comunicación al Fiscal");
        l3.add("• Comunicación de Documentos");
        l3.add("• Comunidad Legal");
        l3.add("• Conciliación Laboral");
        l3.add("• Conclusiones");
        l3.add("• Concubinato");
        l3.add("• Concursos");
        l3.add("• Conexidad");
        l3.add("• Confesión");
        l3.add("• Confiscaciones");
        l3.add("• Conflicto de Leyes");
        l3.add("• Conflicto de Leyes en el Tiempo");
        l3.add("• Conjunto Económico");
        l3.add("• Consejo de Familia");
        l3.add("• Consignación");
        l3.add("• Constitución");
        l3.add("• Constitución en Parte Civil");
        l3.add("• Construcción");
        l3.add("• Consultas");
        l3.add("• Consultor Jurídico del Poder Ejecutivo");
        l3.add("• Contadores");
        l3.add("• Contencioso-Administrativo");
        l3.add("• Contencioso-Administrativo y Tributario");
        l3.add("• Contrabando");
        l3.add("• Contrainformativo");
        l3.add("• Contratar y No Pagar, Delito de");
        l3.add("• Contratos");
        l3.add("• Contratos con el Estado");
        l3.add("• Contratos de Adhesión");
        l3.add("• Contumacia");
        l3.add("• Convenciones");
        l3.add("• Convenciones Matrimoniales");
        l3.add("• Copias");
        l3.add("• Copropiedad");
        l3.add("• CORDE -Corporación Dominicana de Empresas Estatales");
        l3.add("• Corretaje");
        l3.add("• Cosa Juzgada");
        l3.add("• Costas");
        l3.add("• Crimen");
        l3.add("• Cuantificación de Daños y Perjuicios");
        l3.add("• Cuerpo del Delito");
        l3.add("• Cúmulo de Penas");
        l3.add("• Custodia");

        // D terms for heading index 3. Any list built here must be passed to the put that reads
        // groupList.get(3).
        List<String> l4 = new ArrayList<>();
        l4.add("• Daños Materiales");
        l4.add("• Daños Morales");
        l4.add("• Daños y Perjuicios");
        l4.add("• Declinatoria");
        l4.add("• Defecto");
        l4.add("• Defensa, Derecho de");
        l4.add("• Delito");
        l4.add("• Demanda");
        l4.add("• Demanda Reconvencional");
        l4.add("• Denegación de Justicia");
        l4.add("• Denuncia");
        l4.add("• Deportación");
        l4.add("• Depósito de Documentos -Materia Laboral");
        l4.add("• Derecho Administrativo");
        l4.add("• Derecho Internacional Privado");
        l4.add("• Derecho Internacional Público");
        l4.add("• Derecho Tributario");
        l4.add("• Derechos Humanos");
        l4.add("• Desacato");
        l4.add("• Desahucio");
        l4.add("• Desalojo");
        l4.add("• Desalojo de Inquilino");
        l4.add("• Desalojo en Terreno Registrado");
        l4.add("• Descargo Judicial");
        l4.add("• Descargo -Obligaciones");
        l4.add("• Desfalco");
        l4.add("• Desistimiento");
        l4.add("• Deslealtad Procesal");
        l4.add("• Deslinde y Subdivisión");
        l4.add("• Despido");
        l4.add("• Destrucción de Documentos, Delito de");
        l4.add("• Detector de Mentiras");
        l4.add("• Determinación de Herederos");
        l4.add("• Devastación de Cosecha, Delito de");
        l4.add("• Días Feriados");
        l4.add("• Difamación e Injurias");
        l4.add("• Dimisión");
        l4.add("• Disciplina");
        l4.add("• Distracción de Objeto Embargado");
        l4.add("• Distribución, Contrato de");
        l4.add("• División Territorial");
        l4.add("• Divorcio");
        l4.add("• Documentos Digitales");
        l4.add("• Documentos Emanados del Patrono");
        l4.add("• Dolo");
        l4.add("• Domicilio");
        l4.add("• Donación");
        l4.add("• Drogas Narcóticas");

        // E terms, paired with index 4.
        List<String> l5 = new ArrayList<>();
        l5.add("• Ejecución de Sentencias");
        l5.add("• Ejecución Provisional");
        l5.add("• Elecciones");
        l5.add("• Electricidad");
        l5.add("• Embargo");
        l5.add("• Embargo Inmobiliario");
        l5.add("• Emplazamiento");
        l5.add("• Emplazamiento al Estado");
        l5.add("• Empleador");
        l5.add("• Empresa, Contrato de");
        l5.add("• Empresas del Estado, Empleados de");
        l5.add("• Enfermedad del Trabajador");
        l5.add("• Enriquecimiento Injusto");
        l5.add("• Entidades Estatales no Lucrativas");
        l5.add("• Envenenamiento");
        l5.add("• Error");
        l5.add("• Escrito Ampliatorio");
        l5.add("• Estado");
        l5.add("• Estafa");
        l5.add("• Estupro");
        l5.add("• Evasión de Impuestos, Delito de");
        l5.add("• Evasión de Presos, Delito de");
        l5.add("• Examen Médico");
        l5.add("• Exceso de Poder");
        l5.add("• Exoneración");
        l5.add("• Experticio");
        l5.add("• Expresión y Difusión del Pensamiento");
        l5.add("• Expropiación");
        l5.add("• Extradición");
        l5.add("• Extranjeros");

        // F terms, paired with index 5.
        List<String> l6 = new ArrayList<>();
        l6.add("• Falsificación de Firmas");
        l6.add("• Falta");
        l6.add("• Falta Concurrente");
        l6.add("• Fecha Cierta");
        l6.add("• Fianza, Contrato de");
        l6.add("• Fianza Judicatum Solvi");
        l6.add("• Fianza Penal");
        l6.add("• Filiación");
        l6.add("• Financieras");
        l6.add("• Fomento Agrícola");
        l6.add("• Fondo de Seguro de Tierras Registradas");
        l6.add("• Forma de los Contratos");
        l6.add("• Formación Profesional");
        l6.add("• Fraude");
        l6.add("• Fuerza Mayor");
        l6.add("• Fuerzas Armadas");
        l6.add("• Funcionarios Públicos");
        l6.add("• Fusión de Expedientes");

        // G terms, paired with index 6. A short list like this one is still its own ArrayList.
        List<String> l7 = new ArrayList<>();
        l7.add("• Golpes y Heridas con Vehículo, Delito de");
        l7.add("• Guardacampestre");
        l7.add("• Guarda de Cosas Inanimadas");
        l7.add("• Guarda de Menores");

        // H terms, paired with index 7.
        List<String> l8 = new ArrayList<>();
        l8.add("• Habeas Corpus");
        l8.add("• Hechos Notorios");
        l8.add("• Hipoteca Convencional");
        l8.add("• Hipoteca Judicial");
        l8.add("• Homicidio");
        l8.add("• Honorarios");
        l8.add("• Horas Extras");
        l8.add("• Hoteles");
        l8.add("• Huelga");

        List<String> l9 = new ArrayList<>();
        l9.add("• Iglesia Católica");
        l9.add("• Impedimento de Habitabilidad, Delito de");
        l9.add("• Imposibilidad");
        l9.add("• Impuesto");
        l9.add("• Impuesto a las Transferencias de Bienes Industrializados y Servicios (ITBIS)");
        l9.add("• Impuesto sobre Activos");
        l9.add("• Impuesto sobre Documentos");
        l9.add("• Impuesto sobre la Renta");
        l9.add("• Impuesto sobre Operaciones Inmobiliarias");
        l9.add("• Impuesto sobre Sucesiones y Donaciones");
        l9.add("• Impuesto sobre Viviendas Suntuarias y Solares Urbanos no Edificados (IVSS)");
        l9.add("• Impugnación (Le Contredit)");
        l9.add("• Inadmisión, Medios de");
        l9.add("• Incautación");
        l9.add("• Incesto");
        l9.add("• Incidentes");
        l9.add("• Incomparecencia");
        l9.add("• Indexación");
        l9.add("• INESPRE");
        l9.add("• Inhibición");
        l9.add("• Inmunidad Diplomática");
        l9.add("• Inmutabilidad del Proceso");
        l9.add("• Inscripción en Falsedad");
        l9.add("• Interés Jurídico");
        l9.add("• Intereses Legales");
        l9.add("• Internet");
        l9.add("• Interpretación");
        l9.add("• Intervención");

        // J terms, paired with index 9, the last index that matches the letter's alphabet position
        // minus one.
        List<String> l10 = new ArrayList<>();
        l10.add("• Jornada de Trabajo");
        l10.add("• Jueces");
        l10.add("• Jueces, Papel Activo de los");
        l10.add("• Juegos de Azar");
        l10.add("• Juramentación");
        l10.add("• Juramento Decisorio");
        l10.add("• Jurisprudencia");

        // L terms for index 10. Because K is skipped, this list must be passed to get(10), not
        // get(11).
        List<String> l11 = new ArrayList<>();
        l11.add("• Legalización de Documentos Extranjeros");
        l11.add("• Legalización de Firmas");
        l11.add("• Legítima Defensa y Provocación");
        l11.add("• Lesión");
        l11.add("• Lesiones Corporales, Delito de");
        l11.add("• Leyes");
        l11.add("• Libertad Condicional");
        l11.add("• Libertad Provisional Bajo Fianza");
        l11.add("• Libros de los Comerciantes");
        l11.add("• Limitación de Responsabilidad");
        l11.add("• Liquidación por Estado");
        l11.add("• Litis sobre Terrenos Registrados");
        l11.add("• Lotería Nacional");

        // M terms, paired with index 11.
        List<String> l12 = new ArrayList<>();
        l12.add("• Mandato");
        l12.add("• Marcas y Nombres Comerciales");
        l12.add("• Matrimonio");
        l12.add("• Médico Legista");
        l12.add("• Medidas de Instrucción");
        l12.add("• Mejoras");
        l12.add("• Menores");
        l12.add("• Mensura Catastral");
        l12.add("• Minería");
        l12.add("• Ministerio Público");
        l12.add("• Moneda Extranjera");
        l12.add("• Monopolio");
        l12.add("• Mora");
        l12.add("• Motivos de un Sentencia");
        l12.add("• Multas");
        l12.add("• Municipios");

        // N terms, paired with index 12.
        List<String> l13 = new ArrayList<>();
        l13.add("• Nombres Comerciales");
        l13.add("• Non Bis In Idem");
        l13.add("• Notarios");
        l13.add("• Notificación");
        l13.add("• Notificación de Defensas");
        l13.add("• Notificación de Escritos");
        l13.add("• Notificación de Sentencias");
        l13.add("• Novación");
        l13.add("• Nulidad de Actos Procesales");

        // O terms, paired with index 13.
        List<String> l14 = new ArrayList<>();
        l14.add("• Obra, Contrato de");
        l14.add("• Ofrecimiento Real y Consignación");
        l14.add("• Opción de Compra");
        l14.add("• Oposición");
        l14.add("• Oposición al Traspaso de Inmueble");
        l14.add("• Orden Público");

        // P terms, paired with index 14. This is the second-largest list after C.
        List<String> l15 = new ArrayList<>();
        l15.add("• Pacto Colectivo de Trabajo");
        l15.add("• Pagaré");
        l15.add("• Pago");
        l15.add("• Pago de lo Indebido");
        l15.add("• Partes como Informantes");
        l15.add("• Partición");
        l15.add("• Participación de los Trabajadores en Utilidades");
        l15.add("• Patentes de Invención");
        l15.add("• Patrono");
        l15.add("• Pena");
        l15.add("• Pensiones");
        l15.add("• Perdón");
        l15.add("• Perdón Condicional");
        l15.add("• Perención");
        l15.add("• Peritos");
        l15.add("• Persona Moral");
        l15.add("• Petróleo");
        l15.add("• Planes de Pensión");
        l15.add("• Plazo");
        l15.add("• Plazo de Gracia");
        l15.add("• Poder");
        l15.add("• Poder Ejecutivo");
        l15.add("• Policía");
        l15.add("• Posesión");
        l15.add("• Preaviso y Auxilio de Cesantía");
        l15.add("• Prenda");
        l15.add("• Prenda sin Desapoderamiento");
        l15.add("• Prescripción Adquisitiva");
        l15.add("• Prescripción (Materia Civil y Penal)");
        l15.add("• Prescripción (Materia Laboral)");
        l15.add("• Prescripción (Materia de Tierras)");
        l15.add("• Presencia del Inculpado ante el Tribunal");
        l15.add("• Presidente de la República");
        l15.add("• Prestaciones Laborales");
        l15.add("• Préstamo");
        l15.add("• Presunciones");
        l15.add("• Presunción de Inocencia");
        l15.add("• Principio de Prueba por Escrito");
        l15.add("• Prisión, Orden de");
        l15.add("• Privilegio de Jurisdicción");
        l15.add("• Procedimiento ante Jurisdicción Inmobiliaria");
        l15.add("• Procedimiento Civil");
        l15.add("• Procedimiento Laboral");
        l15.add("• Procedimiento Penal");
        l15.add("• Procedimiento Preparatorio");
        l15.add("• Promesa de Venta");
        l15.add("• Propiedad Industrial");
        l15.add("• Propiedad Intelectual");
        l15.add("• Propina");
        l15.add("• Provocación");
        l15.add("• Prueba");

        // The Q list has two terms. List lengths here range from one, for Z, to eighty-three, for
        // C.
        List<String> l16 = new ArrayList<>();
        l16.add("• Querella");
        l16.add("• Quiebra");

        // R terms for index 16. From here to the end, each list number is its index plus one, as
        // in every list above.
        List<String> l17 = new ArrayList<>();
        l17.add("• Reapertura de los Debates");
        l17.add("• Recibo de Descargo");
        l17.add("• Reconocimiento de Deuda");
        l17.add("• Reconocimiento de Hijo Natural");
        l17.add("• Reconsideración");
        l17.add("• Recursos");
        l17.add("• Recursos Administrativos");
        l17.add("• Recusación");
        l17.add("• Reenvío");
        l17.add("• Referimiento");
        l17.add("• Reforma Agraria");
        l17.add("• Refundición de Inmuebles");
        l17.add("• Regalía Pascual");
        l17.add("• Registrador de Títulos");
        l17.add("• Registro Civil");
        l17.add("• Registro Electoral");
        l17.add("• Registro Inmobiliario");
        l17.add("• Reincidencia");
        l17.add("• Reinstalación de Trabajadores");
        l17.add("• Renovación de la Instancia");
        l17.add("• Renuncia");
        l17.add("• Replanteo");
        l17.add("• Réplica");
        l17.add("• Representación del Estado");
        l17.add("• Representante de Empresa Extranjera");
        l17.add("• Resoluciones Administrativas de los Tribunales");
        l17.add("• Responsabilidad Civil");
        l17.add("• Retroactividad de las Leyes");
        l17.add("• Revisión Civil");
        l17.add("• Revisión Contencioso-Administrativa");
        l17.add("• Revisión de Oficio (Materia Inmobiliaria)");
        l17.add("• Revisión Penal");
        l17.add("• Revisión por Error");
        l17.add("• Revisión por Error (Materia Inmobiliaria)");
        l17.add("• Revisión por Fraude (Materia Inmobiliaria)");
        l17.add("• Robo, Delito de");
        l17.add("• Ruina de un Edificio");

        // S terms, paired with index 17.
        List<String> l18 = new ArrayList<>();
        l18.add("• Salario");
        l18.add("• Salario Mínimo");
        l18.add("• Saneamiento");
        l18.add("• Secuestro, Delito de");
        l18.add("• Secuestro Judicial");
        l18.add("• Seguridad Social");
        l18.add("• Seguro");
        l18.add("• Seguro de Responsabilidad para Vehículos");
        l18.add("• Seguro de Vida, Cesantía e Invalidez");
        l18.add("• Seguro Obligatorio, Delito de no Tenerlo");
        l18.add("• Sentencias");
        l18.add("• Sentencias en Dispositivo");
        l18.add("• Separación de Bienes");
        l18.add("• Servidumbres");
        l18.add("• Simulación");
        l18.add("• Sindicatos");
        l18.add("• Sobreseimiento");
        l18.add("• Sociedad en Partición");
        l18.add("• Sociedades Civiles");
        l18.add("• Sociedades Comerciales");
        l18.add("• Solidaridad");
        l18.add("• Subasta");
        l18.add("• Subrogación");
        l18.add("• Sucesiones");
        l18.add("• Suministro, Contrato de");
        l18.add("• Suministro, Control de");
        l18.add("• Suspensión de Ejecución");
        l18.add("• Suspensión de Mejora");
        l18.add("• Suspensión de Trabajo");
        l18.add("• Sustracción de Niño");

        // T terms, paired with index 18.
        List<String> l19 = new ArrayList<>();
        l19.add("• Tarjetas de Crédito");
        l19.add("• Telecomunicaciones");
        l19.add("• Teléfono");
        l19.add("• Temeridad de los Litigantes");
        l19.add("• Tentativa");
        l19.add("• Tercería");
        l19.add("• Terminación del Contrato de Trabajo por Mutuo Consentimiento");
        l19.add("• Terminación Unilateral del Contrato de Trabajo");
        l19.add("• Terminología");
        l19.add("• Terrenos Comuneros");
        l19.add("• Testamentos");
        l19.add("• Testigos");
        l19.add("• Tierras Baldías");
        l19.add("• Título Ejecutorio");
        l19.add("• Trabajador");
        l19.add("• Trabajo");
        l19.add("• Trabajo, Accidentes de");
        l19.add("• Trabajo, Certificaciones");
        l19.add("• Trabajo, Contrato de");
        l19.add("• Trabajo, Resoluciones de");
        l19.add("• Traducción");
        l19.add("• Transacción");
        l19.add("• Tránsito de Vehículos");
        l19.add("• Transporte");
        l19.add("• Transporte, Contrato de");
        l19.add("• Traspaso de Empresa");
        l19.add("• Traspaso de Vehículo");
        l19.add("• Tratados Internacionales");
        l19.add("• Tribunal, Constitución del");
        l19.add("• Tribunal de Tierras");
        l19.add("• Tribunal Superior Administrativo");
        l19.add("• Tutela");

        // U terms, paired with index 19.
        List<String> l20 = new ArrayList<>();
        l20.add("• Ultra Petita");
        l20.add("• Universidades");
        l20.add("• Uso de Documento Falso, Delito de");
        l20.add("• Uso de Suelo");
        l20.add("• Usucapión -Prescripción Adquisitiva");
        l20.add("• Usura, Delito de");
        l20.add("• Usurpación de Funciones, Delito de");

        // V terms, paired with index 20.
        List<String> l21 = new ArrayList<>();
        l21.add("• Vacaciones");
        l21.add("• Vacaciones Judiciales");
        l21.add("• Variación del Trabajo");
        l21.add("• Vehículos");
        l21.add("• Venta Condicional de Inmuebles");
        l21.add("• Venta Condicional de Muebles");
        l21.add("• Venta con Pacto de Retroventa");
        l21.add("• Venta de Cosa Ajena");
        l21.add("• Venta y Donación de Inmuebles del Estado");
        l21.add("• Verificación de Firmas");
        l21.add("• Vías de Hecho");
        l21.add("• Violación de Domicilio, Delito de");
        l21.add("• Violación de Propiedad, Delito de");
        l21.add("• Violencia");
        l21.add("• Violencia y Vías de Hecho, Delito de");
        l21.add("• Voto Disidente");

        // A single-term list still gets its own ArrayList, so the Z heading maps to a list like
        // every other heading.
        List<String> l22 = new ArrayList<>();
        l22.add("• Zonas Francas Industriales");

        // Each put pairs the heading at one position with the list built for it; for example,
        // groupList.get(2) is "C" and receives l3. This block never checks the letter, so moving a
        // heading in the add sequence without moving its put files terms under the wrong letter.
        itemHashMap.put(groupList.get(0), l1);
        itemHashMap.put(groupList.get(1), l2);
        itemHashMap.put(groupList.get(2), l3);
        itemHashMap.put(groupList.get(3), l4);
        itemHashMap.put(groupList.get(4), l5);
        itemHashMap.put(groupList.get(5), l6);
        itemHashMap.put(groupList.get(6), l7);
        itemHashMap.put(groupList.get(7), l8);
        itemHashMap.put(groupList.get(8), l9);
        // Index 9 is "J" and index 10 is "L", the point where the skipped K shifts positions. The
        // pairing stays correct only while the add sequence and these puts list the same headings
        // in the same order.
        itemHashMap.put(groupList.get(9), l10);
        itemHashMap.put(groupList.get(10), l11);
        itemHashMap.put(groupList.get(11), l12);
        itemHashMap.put(groupList.get(12), l13);
        itemHashMap.put(groupList.get(13), l14);
        itemHashMap.put(groupList.get(14), l15);
        itemHashMap.put(groupList.get(15), l16);
        itemHashMap.put(groupList.get(16), l17);
        itemHashMap.put(groupList.get(17), l18);
        itemHashMap.put(groupList.get(18), l19);
        itemHashMap.put(groupList.get(19), l20);
        itemHashMap.put(groupList.get(20), l21);
        // After this last put, the map holds twenty-two keys, one per distinct heading. A
        // groupList that was not empty on entry would put these lists under its older entries
        // instead.
        itemHashMap.put(groupList.get(21), l22);
    }

    /**
     * Turns each entry of the static laws array into a Law built from three strings and appends it
     * to the caller's list in array order. It then notifies the adapter once. The list is not
     * cleared, so a second call adds another full copy of every law.
     */
    public static void fillLaws(List<Law> laws, LeyAdapter listAdapter) {
        // LegalData.laws names the static array explicitly because the parameter called laws hides
        // it inside this method; a bare laws here would mean the caller's list.
        for (String law : LegalData.laws) {
            // indexOf(' ') finds the first space, which ends the number token. The first argument
            // puts "Ley No. " before that token, the second is everything after the space, and the
            // third builds a file name with every hyphen replaced by an underscore. For example,
            // "10-04 De la Cámara de Cuentas" gives "Ley No. 10-04", "De la Cámara de Cuentas" and
            // "LeyNo10_04.pdf", and "1306-BIS Sobre el divorcio" gives "LeyNo1306_BIS.pdf". An
            // entry with no space makes indexOf return -1, and substring(0, -1) throws
            // StringIndexOutOfBoundsException.
            laws.add(new Law("Ley No. " + law.substring(0, law.indexOf(' ')),
                    law.substring(law.indexOf(' ') + 1),
                    "LeyNo" + law.substring(0, law.indexOf(' ')).replace('-', '_') + ".pdf"
            ));
        }

        // Called once after the loop rather than once per law, so the adapter gets one
        // notification for the finished list. If the array were empty, the list would be unchanged
        // and this call would still run.
        listAdapter.notifyDataSetChanged();
    }
}
