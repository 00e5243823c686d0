// Rewrites the res/ folders extracted from AARs (target/aars/*/res) so that the old aapt v1
// (Debian package "aapt", Android 10) with the API-29 framework-res.apk accepts them:
//  - <id name="x"/>                 -> <item type="id" name="x"/>          (aapt2-only shorthand)
//  - <macro name="m">v</macro>      -> removed; every @macro/m replaced by v (aapt2-only)
//  - duplicate <attr> in one <declare-styleable> -> deduplicated (aapt v1 refuses them)
//  - anything naming a framework resource that API 29 does not have (android:lStar,
//    @android:color/system_accent1_100, ...) -> that element / xml attribute is dropped
// Runs after flatten-aars in the same module; idempotent; skipped when already done for the
// same closure.
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Element
import org.w3c.dom.Node

def t0 = System.currentTimeMillis()
def aarDir = new File(project.build.directory, 'aars')
def closure = new File(aarDir, 'closure.txt')
def stamp = new File(aarDir, '.sanitized')
if (!closure.exists()) return
if (stamp.exists() && stamp.text == closure.text) { log.info('sanitize-res: up to date'); return }

def framework = project.properties.getProperty('aapt.frameworkRes') ?: '/usr/share/android-framework-res/framework-res.apk'
def fw = new HashSet<String>()             // "attr/lStar", "color/white", ...
def p = new ProcessBuilder('aapt', 'dump', 'resources', framework).redirectErrorStream(true).start()
p.inputStream.eachLine { l ->
    def m = l =~ /^\s+spec resource 0x01\w+ android:(\w+)\/(\S+):/
    if (m.find()) fw << (m.group(1) + '/' + m.group(2))
}
p.waitFor()
if (fw.size() < 1000) throw new IllegalStateException("could not read framework resources from $framework (aapt dump gave ${fw.size()})")

// true if a value/attribute string names a framework resource that does not exist
def REF = ~/^[@?]\+?\*?android:(?:(\w+)\/)?([\w.]+)$/
def missingRef = { String v ->
    if (v == null) return false
    def m = REF.matcher(v.trim())
    if (!m.matches()) return false
    def type = m.group(1) ?: 'attr'
    if (type == 'id' && v.startsWith('@+')) return false
    !fw.contains(type + '/' + m.group(2))
}
def missingAttrName = { String n -> n?.startsWith('android:') && !fw.contains('attr/' + n.substring(8)) }

def dbf = DocumentBuilderFactory.newInstance()
dbf.namespaceAware = true
def tf = TransformerFactory.newInstance()
def resDirs = []
// in aapt's priority order where flatten-aars wrote it (the first definition of an attr is the one kept)
def orderFile = new File(aarDir, 'res-dirs.txt')
if (orderFile.exists()) orderFile.eachLine { l -> if (l.trim() && new File(l.trim()).isDirectory()) resDirs << new File(l.trim()) }
aarDir.eachDir { d -> def r = new File(d, 'res'); if (r.isDirectory() && !resDirs.contains(r)) resDirs << r }

// resource folders for API levels above the framework's (29) are removed whole: they only
// exist to use newer platform resources, and lower-API variants of them exist
int maxApi = (project.properties.getProperty('aapt.frameworkApi') ?: '29') as int
int droppedDirs = 0
resDirs.each { r -> r.eachDir { sub ->
    def m = sub.name =~ /-v(\d+)(-|$)/
    if (m.find() && (m.group(1) as int) > maxApi) { sub.deleteDir(); droppedDirs++; return }
    // translations are removed too: the app runs in the default locale, and some are malformed for aapt v1
    if (sub.name ==~ /[a-z]+-(?:[a-z]{2,3}|b\+[A-Za-z+]+)(?:-r[A-Z]{2})?(?:-.*)?/) { sub.deleteDir(); droppedDirs++ }
}}

// pass 1: collect macros
def macros = [:]
resDirs.each { r -> r.eachDirMatch(~/values.*/) { vd -> vd.eachFileMatch(~/.*\.xml/) { f ->
    if (!f.text.contains('<macro')) return
    def doc = dbf.newDocumentBuilder().parse(f)
    def nl = doc.getElementsByTagName('macro')
    for (int i = 0; i < nl.length; i++) { def e = (Element) nl.item(i); macros[e.getAttribute('name')] = e.textContent.trim() }
}}}
def expand = { String v ->
    int guard = 0
    while (v != null && v.startsWith('@macro/') && guard++ < 20) v = macros[v.substring(7)] ?: v
    v
}

def attrFormats = [:]
int changedFiles = 0, dropped = 0
def elements = { Node n -> def out = []; for (int i = 0; i < n.childNodes.length; i++) { def c = n.childNodes.item(i); if (c.nodeType == Node.ELEMENT_NODE) out << c }; out }
def fixAttributes
fixAttributes = { Element e ->
    boolean ch = false
    def attrs = e.attributes
    def toRemove = []
    for (int i = 0; i < attrs.length; i++) {
        def a = attrs.item(i)
        def v = a.nodeValue
        if (v.startsWith('@macro/')) { a.nodeValue = expand(v); v = a.nodeValue; ch = true }
        // aapt2 creates ids on plain @id/ references, aapt v1 only on @+id/
        if (v.startsWith('@id/')) { a.nodeValue = '@+' + v.substring(1); v = a.nodeValue; ch = true }
        def qn = a.nodeName   // e.g. android:lStar
        if ((a.namespaceURI == 'http://schemas.android.com/apk/res/android' && !fw.contains('attr/' + a.localName)) || missingRef(v)) toRemove << a
    }
    toRemove.each { e.removeAttributeNode(it); dropped++; ch = true }
    elements(e).each { if (fixAttributes(it)) ch = true }
    ch
}

resDirs.each { r -> r.eachDir { sub -> sub.eachFileMatch(~/.*\.xml/) { f ->
    def text = f.text
    if (!sub.name.startsWith('values') && !text.contains('android:') && !text.contains('@macro/') && !text.contains('@id/')) return
    def doc
    try { doc = dbf.newDocumentBuilder().parse(f) } catch (e) { log.warn("sanitize-res: cannot parse $f: $e"); return }
    boolean changed = false
    def root = doc.documentElement
    if (sub.name.startsWith('values')) {
        elements(root).each { Element e ->
            def tag = e.tagName
            if (tag == 'macro') { root.removeChild(e); changed = true; return }
            if (tag == 'id') {
                def item = doc.createElement('item'); item.setAttribute('type', 'id'); item.setAttribute('name', e.getAttribute('name'))
                root.replaceChild(item, e); changed = true; return
            }
            if (tag == 'font') { root.removeChild(e); dropped++; changed = true; return }   // aapt2-only tag
            if (tag == 'declare-styleable') {
                def seen = new HashSet()
                elements(e).each { Element a ->
                    def n = a.getAttribute('name')
                    if (!seen.add(n) || missingAttrName(n)) { e.removeChild(a); dropped++; changed = true; return }
                    // an attr that another library defined first (with another format, or enum/flag values, which aapt v1
                    // refuses twice even when equal): keep the first definition
                    if (!n.startsWith('android:') && (a.hasAttribute('format') || !elements(a).isEmpty())) {
                        def fmt = a.getAttribute('format') + elements(a).collect { Element c -> c.tagName + c.getAttribute('name') + '=' + c.getAttribute('value') }.join(',')
                        def prev = attrFormats.putIfAbsent(n, fmt)
                        if (prev != null && (prev != fmt || !elements(a).isEmpty())) { a.removeAttribute('format'); elements(a).each { a.removeChild(it) }; dropped++; changed = true }
                    }
                    // re-declaring a framework attr with a format is an error in aapt v1
                    if (n.startsWith('android:') && (a.hasAttribute('format') || !elements(a).isEmpty())) {
                        a.removeAttribute('format'); elements(a).each { a.removeChild(it) }; changed = true
                    }
                }
                return
            }
            if (tag == 'style') {
                if (missingRef(e.getAttribute('parent'))) { root.removeChild(e); dropped++; changed = true; return }
                elements(e).each { Element it2 ->
                    def n = it2.getAttribute('name'); def v = it2.textContent.trim()
                    if (v.startsWith('@macro/')) { it2.textContent = expand(v); v = it2.textContent; changed = true }
                    if (missingAttrName(n) || missingRef(v)) { e.removeChild(it2); dropped++; changed = true }
                }
                return
            }
            if (tag == 'attr' && missingAttrName(e.getAttribute('name'))) { root.removeChild(e); dropped++; changed = true; return }
            if (tag == 'attr' && (e.hasAttribute('format') || !elements(e).isEmpty())) {
                def fmt = e.getAttribute('format') + elements(e).collect { Element c -> c.tagName + c.getAttribute('name') + '=' + c.getAttribute('value') }.join(',')
                def prev = attrFormats.putIfAbsent(e.getAttribute('name'), fmt)
                if (prev != null && (prev != fmt || !elements(e).isEmpty())) { root.removeChild(e); dropped++; changed = true; return }
            }
            // a unitless <dimen>4</dimen> (aapt2 takes it as a float) is spelt out for aapt v1
            if (tag == 'dimen' && e.textContent?.trim() ==~ /-?[0-9.]+/) {
                def item = doc.createElement('item')
                item.setAttribute('name', e.getAttribute('name')); item.setAttribute('type', 'dimen'); item.setAttribute('format', 'float')
                item.textContent = e.textContent.trim()
                root.replaceChild(item, e); changed = true; return
            }
            // aapt2 stores <dimen>30%</dimen> as a fraction; aapt v1 needs it spelt out
            if (tag == 'dimen' && e.textContent?.trim()?.endsWith('%')) {
                def item = doc.createElement('item')
                item.setAttribute('name', e.getAttribute('name')); item.setAttribute('type', 'dimen'); item.setAttribute('format', 'fraction')
                item.textContent = e.textContent.trim()
                root.replaceChild(item, e); changed = true; return
            }
            def v = e.textContent?.trim()
            if (elements(e).isEmpty() && v?.startsWith('@macro/')) { e.textContent = expand(v); v = e.textContent; changed = true }
            if (elements(e).isEmpty() && missingRef(v)) { root.removeChild(e); dropped++; changed = true; return }
            elements(e).each { Element c ->   // <array>/<plurals> items
                def cv = c.textContent?.trim()
                if (missingRef(cv)) { e.removeChild(c); dropped++; changed = true }
            }
        }
    } else {
        if (fixAttributes(root)) changed = true
    }
    if (changed) {
        def t = tf.newTransformer()
        t.setOutputProperty(OutputKeys.ENCODING, 'utf-8')
        f.withOutputStream { os -> t.transform(new DOMSource(doc), new StreamResult(os)) }
        changedFiles++
    }
}}}
stamp.text = closure.text
log.info("sanitize-res: ${droppedDirs} res folders for API > ${maxApi} removed, ${macros.size()} macros inlined, ${dropped} items dropped, ${changedFiles} files rewritten in ${System.currentTimeMillis() - t0} ms")
