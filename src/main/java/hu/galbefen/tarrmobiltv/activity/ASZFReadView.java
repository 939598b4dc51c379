/*
 * Shows a fixed Hungarian-language data-handling notice as styled text, with a consent checkbox
 * whose visibility depends on an Intent extra. onCreate inflates the layout and reads the
 * "readonly" extra into readonlyFlag. It hides the checkbox when that value is "1", renders the
 * embedded HTML into a TextView and attaches ReadViewClickListener to the back button. That
 * listener receives this activity, so the two public fields set in onCreate can be reached through
 * it. The system Back key does not return to the calling screen; it starts the home screen
 * instead.
 */
package hu.galbefen.tarrmobiltv.activity;

import listeners.ReadViewClickListener;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Html;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import app.screens.BaseActivity;

import hu.galbefen.tarrmobiltv.R;

/**
 * Screen for reading the notice and, unless opened read-only, giving consent. Its lifecycle
 * methods are final, so subclasses cannot change how the flag is read or what Back does.
 */
public class ASZFReadView extends BaseActivity {
    /**
     * Holds the raw string from the "readonly" extra, not a boolean. It starts as "0" and stays
     * "0" when the Intent carries no extras at all. It becomes null when extras exist but lack
     * that key, because Bundle.getString returns null for a missing mapping. Code that reads this
     * field should compare with the literal on the left, as onCreate does, so that null gives
     * false instead of an exception.
     */
    public String readonlyFlag = "0";
    /**
     * Null until onCreate has run and set it to the view found in the layout. Anything that reads
     * it earlier, for example through the activity reference the listener holds, gets null.
     */
    public CheckBox consentCheckBox;

    // Back leaves the app to the home screen instead of returning to the previous screen
    @Override
    public final void onBackPressed() {
        // An implicit Intent with ACTION_MAIN and CATEGORY_HOME resolves to the device launcher,
        // so pressing Back puts this app in the background.
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        // setFlags replaces any flags already on the Intent rather than adding to them. Use
        // addFlags if another flag must be combined with this one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // super.onBackPressed is not called, so this key press does not finish the activity. It
        // stays in its task while the launcher comes to the front.
        startActivity(intent);
    }

    /**
     * Builds the screen in a fixed order: layout first, then view lookups, then the extra, and
     * only after that the checkbox visibility and the text. Each step depends on the one before
     * it, so reordering them would touch views or values that do not exist yet.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // The superclass onCreate must run before anything else. Android activities throw if the
        // super call is skipped, and any setup done by BaseActivity happens here.
        super.onCreate(bundle);
        // The layout must be inflated before findViewById. Otherwise every lookup below returns
        // null and the casts and setter calls would fail with a NullPointerException.
        setContentView(R.layout.doc_readview);
        // The TextView that receives the rendered notice. The cast assumes the layout defines this
        // id as a TextView or a subclass of it.
        TextView textView = (TextView) findViewById(R.id.textViewASZF);
        WebView webView = (WebView) findViewById(R.id.webView);
        // Stored in the field rather than a local variable, so the checkbox stays reachable after
        // onCreate returns, for example from the click listener.
        consentCheckBox = (CheckBox) findViewById(R.id.consentCheckBoxWebView);
        // getExtras returns null when the launching Intent was built without any extras, which is
        // why the next line checks for null before reading from it.
        BaseBundle extras = getIntent().getExtras();
        // Traced cases: with no extras the result is "0"; with extras {readonly: "1"} it is "1";
        // with extras that lack the key it is null. A value stored under that key as a non-String
        // type also reads back as null, because getString does not convert types.
        readonlyFlag = extras == null ? "0" : extras.getString("readonly");
        // INVISIBLE hides the checkbox but keeps its space in the layout, so the surrounding views
        // do not shift. Only the exact string "1" hides it. The values "0", null, "true" or " 1"
        // all leave it VISIBLE, and because the literal is on the left, a null flag does not
        // throw.
        consentCheckBox.setVisibility("1".equals(readonlyFlag) ? CheckBox.INVISIBLE : CheckBox.VISIBLE);
        // Html.fromHtml turns the markup into a Spanned with headings, bold runs, lists and a
        // mailto link, and setText shows it in the TextView. The notice has a title, a contact
        // table, and sections on the data processed and its legal basis, purpose and duration, the
        // reader's rights, data security and other terms. Because every part is a string literal,
        // the concatenation is a compile-time constant, so no string building happens at runtime.
        // The text is parsed again each time onCreate runs, including after a configuration change
        // such as rotation.
        textView.setText(Html.fromHtml("<h1>Adatkezelési tájékoztató</h1>\n"
                + "<p>"
                + "Jelen dokumentum tartalmazza a <b>Minta Zrt.</b> (Székhely: <b>1000 Mintaváros, Példa utca 1. </b>; Cégjegyzékszám: <b>00-00-000000</b>; a továbbiakban: <b>Adatkezelő</b>) tájékoztatását a weboldalán leadható készülékigénylés során megvalósuló adatkezeléssel kapcsolatban."
                + "</p>\n"
                + "<p>"
                + "A tájékoztató az Európai Unió adatvédelmi rendelete (<b>2016/679 EU Rendelet</b>, a továbbiakban: <b>Rendelet</b>) alapján készült."
                + "</p>\n"
                + "<table style=\"border:0;width:100%\">\n"
                + "\t<tr><td colspan=\"2\">Elérhetőségeink: "
                + "</td></tr>\n"
                + "\t<tr>\n"
                + "\t\t<td style=\"width:10%;font-style:italic;padding-left:1.5em\">Cím:</td><td>1000 Mintaváros, Példa utca 1. </td>\n"
                + "\t</tr>\n"
                + "\t<tr>\n"
                + "\t\t<td style=\"width:10%;font-style:italic;padding-left:1.5em\">E-mail cím:</td><td><a href=\"mailto:info@minta.example\">info@minta.example</a></td>\n"
                + "\t</tr>\n"
                + "</table>\n"
                + "<h2>1. A kezelt adatok köre, az adatkezelés joglapja, célja, és az adatkezelés időtartama</h2>\n"
                + "<h3>Adatkezelési esetkör megjelölése</h3>\n"
                + "<p>Minta Stream szolgáltatás regisztrációja."
                + "</p>\n"
                + "<h3>Adatkezelés jogalapja és célja</h3>\n"
                + "<p>Az adatkezelés jogalapja a Rendelet 6. cikk (1) bekezdése alapján az Ön önkéntes hozzájárulása."
                + "</p>\n"
                + "<p>Az adatkezelés célja, hogy Adatkezelő az Ön számára biztosítani tudja az Általános Szerződési Feltételei szerint a Minta Stream szolgáltatás igénybevételét."
                + "</p>\n"
                + "<p>A hozzájárulását azzal adja meg, hogy regisztrál a stream.example oldalon a szolgáltatásra."
                + "</p>\n"
                + "<h3>Kezelt adatok köre</h3>\n"
                + "<p>A regisztráció során elegendő a telefonszámát megadni."
                + "</p>\n"
                + "<p>Ezt követően Adatkezelő felhívja, hogy a szolgáltatás igénybevételével kapcsolatban adatot egyeztessen, mivel a szolgáltatás csak Adatkezelő természetes személy előfizetői számára érhető el, de számukra ingyenesen."
                + "</p>\n"
                + "<p>A regisztráció elengedhetetlen a szolgáltatás igénybevételéhez."
                + "</p>\n"
                + "<h3>Adatkezelés időtartama</h3>\n"
                + "<p>A telefonszámot a regisztráció időtartama alatt kezeljük."
                + "</p>\n"
                + "<p>Az <b>adatait harmadik személynek nem továbbítjuk, azok kizárólag Adatkezelő kezelésében maradnak</b>."
                + "</p>\n"
                + "<h2>2. Az Ön jogai az adatkezeléssel kapcsolatban</h2>\n"
                + "<p>Az adatkezelés időtartamán belül Önt a Rendelet előírásai szerint az alábbi jogok illetik meg:"
                + "</p>\n"
                + "<ul>\n"
                + "\t<li>személyes adatokhoz és az adatkezeléssel kapcsolatos információkhoz való hozzáférés,</li>\n"
                + "\t<li>helyesbítéshez való jog "
                + "</li>\n"
                + "\t<li>adatkezelés korlátozása,</li>\n"
                + "\t<li>törléshez való jog,</li>\n"
                + "\t<li>tiltakozáshoz való jog,</li>\n"
                + "\t<li>hordozhatósághoz való jog.</li>\n"
                + "</ul>\n"
                + "<p>Amennyiben Ön jogaival élni kíván, az az Ön azonosításával jár együtt, valamint az Adatkezelőnek Önnel szükségszeren kommunikálnia kell. Ezért az azonosítás érdekében személyes adatok megadására lesz szükség (de az azonosítás csak olyan adaton alapulhat, amelyet Adatkezelő egyébként is kezel Önről), valamint az Adatkezelő email fiókjában elérhetőek lesz az Ön adatkezeléssel kapcsolatos panasza a jelen tájékoztatóban, a panaszokkal kapcsolatban megjelölt időtartamon belül."
                + "</p>\n"
                + "<p>Az adatkezeléssel kapcsolatos panaszokat legkésőbb 30 napon belül válaszolja meg Adatkezelő."
                + "</p>\n"
                + "<h3>A hozzájárulás visszavonásának joga</h3>\n"
                + "<p>Ön bármikor jogosult az adatkezeléshez adott hozzájárulást visszavonni, ilyen esetben a megadott adatokat rendszereinkből töröljük."
                + "</p>\n"
                + "<h3>A személyes adatokhoz és információkhoz való hozzáférés</h3>\n"
                + "<p>Ön jogosult arra, hogy az Adatkezelőtől visszajelzést kapjon arra vonatkozóan, hogy személyes adatainak kezelése folyamatban van-e, és ha adatkezelés folyamatban van, jogosult arra, hogy:"
                + "</p>\n"
                + "<ul>\n"
                + "\t<li>a kezelt személyes adatokhoz hozzáférést kapjon és</li>\n"
                + "\t<li>a következő információkról az Adatkezelő tájékoztassa:\n"
                + "\t\t<ul>\n"
                + "\t\t\t<li>az adatkezelés céljai;</li>\n"
                + "\t\t\t<li>az Önről kezelt személyes adatok kategóriái;</li>\n"
                + "\t\t\t<li>információ azon címzettekről vagy címzettek kategóriáiról, akikkel, illetve amelyekkel a személyes adatokat Adatkezelő közölte vagy közölni fogja;</li>\n"
                + "\t\t\t<li>a személyes adatok tárolásának tervezett időtartama, vagy ha ez nem lehetséges, ezen időtartam meghatározásának szempontjai;</li>\n"
                + "\t\t\t<li>az Ön azon joga, hogy kérelmezheti az Adatkezelőtől az Önre vonatkozó személyes adatok helyesbítését, törlését vagy kezelésének korlátozását, és jogos érdeken alapuló adatkezelés esetén tiltakozhat az ilyen személyes adatok kezelése ellen;</li>\n"
                + "\t\t\t<li>a felügyeleti hatósághoz címzett panasz benyújtásának joga;</li>\n"
                + "\t\t\t<li>ha az adatokat nem Öntől gyűjtötték be, a forrásukra vonatkozó minden elérhető információ;</li>\n"
                + "\t\t\t<li>az automatizált döntéshozatal tényéről (ha alkalmazott ilyen eljárás), ideértve a profilalkotást is, valamint legalább ezekben az esetekben az alkalmazott logikára és arra vonatkozóan érthető információkat, hogy az ilyen adatkezelés milyen jelentőséggel, és Önre nézve milyen várható következményekkel bír.</li>\n"
                + "\t\t</ul>\n"
                + "\t</li>\n"
                + "</ul>\n"
                + "<p>A jog gyakorlásának célja az adatkezelés jogszerűségének megállapítására és ellenőrzésére irányulhat, ezért többszöri tájékoztatás kérés esetén Adatkezelő méltányos költségtérítést számolhat fel a tájékoztatás teljesítéséért cserébe."
                + "</p>\n"
                + "<p>A személyes adatokhoz való hozzáférést Adatkezelő úgy biztosítja, hogy az Ön azonosítását követően emailben juttatja el Önhöz a kezelt személyes adatokat és az információkat."
                + "</p>\n"
                + "<p>Kérjük, hogy kérelmében jelölje meg, hogy a személyes adatokhoz kér hozzáférést, vagy az adatkezeléssel kapcsolatos információkat kéri."
                + "</p>\n"
                + "<h3>Helyesbítéshez való jog</h3>\n"
                + "<p>Ön jogosult arra, hogy kérésére Adatkezelő késedelem nélkül helyesbítse az Önre vonatkozó pontatlan személyes adatokat."
                + "</p>\n"
                + "<h3>Adatkezelés korlátozásához való jog</h3>\n"
                + "<p>Ön jogosult arra, hogy kérésére Adatkezelő korlátozza az adatkezelést, ha az alábbiak valamelyike teljesül:"
                + "</p>\n"
                + "<ul>\n"
                + "\t<li>Ön vitatja a személyes adatok pontosságát, ez esetben a korlátozás arra az időtartamra vonatkozik, amely lehetővé teszi, hogy Adatkezelő ellenőrizze a személyes adatok pontosságát;</li>\n"
                + "\t<li>az adatkezelés jogellenes, és Ön ellenzi az adatok törlését, és ehelyett kéri azok felhasználásának korlátozását;</li>\n"
                + "\t<li>Adatkezelőnek már nincs szüksége a személyes adatokra a megjelölt adatkezelés céljából, de Ön igényli azokat jogi igények előterjesztéséhez, érvényesítéséhez vagy védelméhez; vagy</li>\n"
                + "\t<li>Ön tiltakozott az adatkezelés ellen, de Adatkezelő jogos érdeke is megalapozhatja az adatkezelést, ez esetben amíg megállapításra nem kerül, hogy Adatkezelő jogos indokai elsőbbséget élveznek-e az Ön jogos indokaival szemben, az adatkezelést korlátozni kell.</li>\n"
                + "</ul>    \n"
                + "<p>Ha az adatkezelés korlátozás alá esik, az ilyen személyes adatokat a tárolás kivételével csak az érintett hozzájárulásával, vagy jogi igények előterjesztéséhez, érvényesítéséhez vagy védelméhez, vagy más természetes vagy jogi személy jogainak védelme érdekében, vagy az Unió, illetve valamely tagállam fontos közérdekéből lehet kezelni."
                + "</p>\n"
                + "<p>Adatkezelő az adatkezelés korlátozásának feloldásáról előzetesen (legalább a korlátozás feloldását megelőző 3 munkanappal) tájékoztatja Önt."
                + "</p>\n"
                + "<h3>Törléshez – elfeledtetéshez való jog</h3>\n"
                + "<p>Ön jogosult arra, hogy Adatkezelő indokolatlan késedelem nélkül törölje az Önre vonatkozó személyes adatokat, ha az alábbi indokok valamelyike fennáll:"
                + "</p>\n"
                + "<ul>\n"
                + "\t<li>a személyes adatokra már nincs szükség abból a célból, amelyből azokat Adatkezelő gyűjtötte vagy más módon kezelte;</li>\n"
                + "\t<li>Ön visszavonja hozzájárulását és az adatkezelésnek nincs más jogalapja;</li>\n"
                + "\t<li>Ön tiltakozik a jogos érdeken alapuló adatkezelés ellen, és nincs elsőbbséget élvező jogszerű ok (azaz jogos érdek) az adatkezelésre, </li>\n"
                + "\t<li>a személyes adatokat Adatkezelő jogellenesen kezelte és ez a panasz alapján megállapítást nyert,</li>\n"
                + "\t<li>a személyes adatokat az Adatkezelőre alkalmazandó uniós vagy tagállami jogban előírt jogi kötelezettség teljesítéséhez törölni kell.</li>\n"
                + "</ul>\n"
                + "<p>Ha az Adatkezelő bármely jogszerű oknál fogva nyilvánosságra hozta az Önről kezelt személyes adatot, és bármely fent megjelölt okból törölni köteles azt, az elérhető technológia és a megvalósítás költségeinek figyelembevételével köteles megtenni az észszerűen elvárható lépéseket – ideértve technikai intézkedéseket – annak érdekében, hogy tájékoztassa az adatokat kezelő más adatkezelőket, hogy Ön kérelmezte a szóban forgó személyes adatokra mutató linkek vagy e személyes adatok másolatának, illetve másodpéldányának törlését."
                + "</p>\n"
                + "<p>A törlés nem alkalmazandó, amennyiben az adatkezelés szükséges:"
                + "</p>\n"
                + "<ul>\n"
                + "\t<li>a véleménynyilvánítás szabadságához és a tájékozódáshoz való jog gyakorlása céljából;</li>\n"
                + "\t<li>a személyes adatok kezelését előíró, az adatkezelőre alkalmazandó uniós vagy tagállami jog szerinti kötelezettség teljesítése, illetve közérdekből vagy az adatkezelőre ruházott közhatalmi jogosítvány gyakorlása keretében végzett feladat végrehajtása céljából;</li>\n"
                + "\t<li>jogi igények előterjesztéséhez, érvényesítéséhez, illetve védelméhez.</li>\n"
                + "</ul>\n"
                + "<h3>Tiltakozáshoz való jog</h3>\n"
                + "<p>Ön jogosult arra, hogy a saját helyzetével kapcsolatos okokból bármikor tiltakozzon személyes adatainak jogos érdeken alapuló kezelése ellen. Ebben az esetben Adatkezelő a személyes adatokat nem kezelheti tovább, kivéve, ha az bizonyítja, hogy az adatkezelést olyan kényszerítő erejű jogos okok indokolják, amelyek elsőbbséget élveznek az Ön érdekeivel, jogaival és szabadságaival szemben, vagy amelyek jogi igények előterjesztéséhez, érvényesítéséhez vagy védelméhez kapcsolódnak."
                + "</p>\n"
                + "<h3>Hordozhatósághoz való jog</h3>\n"
                + "<p>Amennyiben az adatkezelés automatizált módon valósul meg, vagy ha az adatkezelés az Ön önkéntes hozzájárulásán alapul, Önnek joga van arra, hogy kérje Adatkezelőtől, hogy az Ön által az Adatkezelő részére megadott adatokat kére, amit Adatkezelő xml, JSON, vagy csv formátumban bocsát az Ön rendelkezésére, ha ez technikailag megvalósítható, akkor kérheti, hogy az Adatkezelő az adatokat ebben a formában más adatkezelő számára továbbítsa."
                + "</p>\n"
                + "<h3>Jogorvoslati lehetőségek</h3>\n"
                + "<p>Amennyiben Ön szerint az Adatkezelő megsértette valamely, az adatkezelésre vonatkozó törvényi rendelkezést, vagy nem teljesítette valamely kérelmét, akkor vélelmezett jogellenes adatkezelés megszüntetése érdekében a Nemzeti Adatvédelmi és Információszabadság Hatóság vizsgálati eljárását kezdeményezheti (levelezési cím: 1530 Budapest, Pf.: 5., e-mail: ugyfelszolgalat@naih.hu)."
                + "</p>\n"
                + "<p>Tájékoztatjuk emellett arról is, hogy az adatkezelésre vonatkozó törvényi rendelkezések megsértése esetén, vagy ha az Adatkezelő nem teljesítette valamely kérelmét, akkor az Adatkezelővel szemben polgári pert indíthat bíróság előtt."
                + "</p>\n"
                + "<h2>3. Adatbiztonság</h2>\n"
                + "<p>Az informatikai rendszerek működtetése során a szükséges jogosultságkezelési, belső szervezési és technikai megoldások biztosítjuk, hogy adatai illetéktelen személyek birtokába ne juthasson, illetéktelen személyek az adatokat ne tudják törölni, kimenteni a rendszerből, vagy módosítani. Az adatvédelmi és adatbiztonsági követelményeket érvényre juttatjuk adatfeldolgozóinkkal szemben is."
                + "</p>\n"
                + "<p>Az esetleges adatvédelmi incidensekről nyilvántartást vezetünk, amennyiben szükséges, a felmerülő incidensekről tájékoztatjuk Önt."
                + "</p>\n"
                + "<h2>4. Egyéb rendelkezések</h2>\n"
                + "<p>Az Adatkezelő fenntartja a jogot, hogy jelen adatkezelési tájékoztatót az adatkezelés célját és jogalapját nem érintő módon módosítsa. A honlap módosítás hatálybalépését követő használatával elfogadja a módosított adatkezelési tájékoztatót."
                + "</p>\n"
                + "<p>Amennyiben az Adatkezelő a gyűjtött adatokkal kapcsolatban a gyűjtésük céljától eltérő célból további adatkezelést kíván végezni a további adatkezelést megelőzően tájékoztatja Önt az adatkezelés céljáról és az alábbi információkról:"
                + "</p>\n"
                + "<ul>\n"
                + "\t<li>a személyes adatok tárolásának időtartamáról, vagy ha ez nem lehetséges, akkor az időtartam meghatározásának szempontjairól;</li>\n"
                + "\t<li>azon jogáról, hogy kérelmezheti az Adatkezelőtől az Önre vonatkozó személyes adatokhoz való hozzáférést, azok helyesbítését, törlését vagy kezelésének korlátozását, és jogos érdeken alapuló adatkezelés esetén tiltakozhat a személyes adatok kezelése ellen, valamint a hozzájáruláson, vagy szerződéses kapcsolaton alapuló adatkezelés esetén kérheti az adathordozhatósághoz való jog biztosítását;</li>\n"
                + "\t<li>hozzájáruláson alapuló adatkezelés esetén arról, hogy a hozzájárulást Ön bármikor visszavonhatja,</li>\n"
                + "\t<li>a felügyeleti hatósághoz címzett panasz benyújtásának jogáról;</li>\n"
                + "\t<li>arról, hogy a személyes adat szolgáltatása jogszabályon vagy szerződéses kötelezettségen alapul vagy szerződés kötésének előfeltétele-e valamint, hogy az Ön köteles-e a személyes adatokat megadni továbbá, hogy milyen lehetséges következményeikkel járhat az adatszolgáltatás elmaradása;</li>\n"
                + "\t<li>az automatizált döntéshozatal tényéről (ha alkalmazott ilyen eljárás), ideértve a profilalkotást is, valamint legalább ezekben az esetekben az alkalmazott logikára és arra vonatkozóan érthető információkat, hogy az ilyen adatkezelés milyen jelentőséggel, és Önre nézve milyen várható következményekkel bír.</li>\n"
                + "</ul>\n"
                + "<p>Az adatkezelés csak ezt követően kezdődhet meg, amennyiben az adatkezelés jogalapja hozzájárulás, az adatkezeléshez a tájékoztatáson felül Önnek hozzá is kell járulnia."
                + "</p>\n"
                + "<p>Jelen Adatkezelési Tájékoztató <b>2018. május 25.</b> napjától érvényes."
                + "</p>\n"));

        ((Button) findViewById(R.id.buttonBack)).setOnClickListener(new ReadViewClickListener(this, 1));
    }
}
