// Resolves the transitive closure of the libraries listed in the file named by aar.libraries
// (not Maven dependencies, so that Maven itself never walks their graph), picks the HIGHEST version of every groupId:artifactId
// (like Gradle; Maven's nearest-wins would silently downgrade), downloads each artifact as
// .aar or .jar according to its POM <packaging>, and flattens all classes into
// ${project.build.outputDirectory}, so the module's jar is one plain classpath jar.
//
// Why not maven-dependency-plugin: POMs published by Gradle reference AAR-only artifacts
// without <type>aar</type> (material -> cardview, constraintlayout -> appcompat,
// ui-android -> runtime-android, ...), so Maven asks for a .jar that does not exist and the
// whole resolution fails.
//
// Module properties read:
//   aar.libraries       file with the libraries, groupId:artifactId:version a line (${prop} allowed)
//   aar.external        comma list of groupId:artifactId globs left OUT of the flat jar
//                       (the consuming module declares them as normal jar dependencies)
//   aar.exclude         comma list of groupId:artifactId globs never taken into the closure
//   aar.jetify          comma list of groupId:artifactId globs built on the pre-AndroidX support library: their
//                       classes' references to it are renamed to the AndroidX classes (as Android's jetifier does)
//   aar.skipClosure     optional path of another module's closure.txt; GAs listed there are
//                       not extracted again (test-deps module skips what main deps has)
// Outputs under target/aars/: <g>__<a>/ (res/, AndroidManifest.xml, R.txt), closure.txt,
// res-dirs.txt (priority order for aapt -S), packages.txt (for aapt --extra-packages),
// external.txt.
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.graph.Dependency
import org.eclipse.aether.graph.Exclusion
import org.eclipse.aether.resolution.ArtifactRequest
import org.apache.maven.artifact.versioning.ComparableVersion
import java.util.zip.ZipFile
import groovy.xml.XmlSlurper

def t0 = System.currentTimeMillis()
RepositorySystem system = session.container.lookup(RepositorySystem)
def repoSession = new DefaultRepositorySystemSession(session.repositorySession)
repoSession.setDependencyGraphTransformer(null)   // keep every version; we choose ourselves
// a POM that imports a BOM the registry does not serve is read without its dependencies (warned below)
repoSession.setArtifactDescriptorPolicy({ s, req -> org.eclipse.aether.resolution.ArtifactDescriptorPolicy.IGNORE_ERRORS } as org.eclipse.aether.resolution.ArtifactDescriptorPolicy)
def repos = project.remoteProjectRepositories
// a BOM that a POM imports and the registry does not serve (e.g. androidx.compose:compose-bom:2024.06.00)
// stands as an empty BOM, so that the POM can still be read; versions it would have managed are then
// the ones the closure chooses anyway
def emptyBom = new File(project.build.directory, 'aars/empty-bom.pom')
def missingBoms = [] as Set
repoSession.setWorkspaceReader(new org.eclipse.aether.repository.WorkspaceReader() {
    def wrepo = new org.eclipse.aether.repository.WorkspaceRepository('missing-boms')
    org.eclipse.aether.repository.WorkspaceRepository getRepository() { wrepo }
    File findArtifact(org.eclipse.aether.artifact.Artifact a) {
        if (a.extension != 'pom' || !a.artifactId.endsWith('-bom')) return null
        try {
            system.resolveArtifact(session.repositorySession, new ArtifactRequest(a, repos, null))
            return null
        } catch (Exception e) {
            missingBoms << a.toString()
            emptyBom.parentFile.mkdirs()
            emptyBom.text = "<project><modelVersion>4.0.0</modelVersion><groupId>stand.in</groupId><artifactId>empty-bom</artifactId><version>1</version><packaging>pom</packaging></project>\n"
            return emptyBom
        }
    }
    List<String> findVersions(org.eclipse.aether.artifact.Artifact a) { [] }
})

def props = project.properties
def outDir = new File(project.build.outputDirectory)
def aarDir = new File(project.build.directory, 'aars')
aarDir.mkdirs()

def globs = (props.getProperty('aar.external') ?: '').split(',')*.trim().findAll { it }
def matches = { List<String> gl, String ga -> gl.any { g -> ga ==~ g.replace('.', '\\.').replace('*', '.*') } }
def isExternal = { String ga -> matches(globs, ga) }
def excluded = (props.getProperty('aar.exclude') ?: '').split(',')*.trim().findAll { it }
def isExcluded = { String ga -> matches(excluded, ga) }
def jetified = (props.getProperty('aar.jetify') ?: '').split(',')*.trim().findAll { it }
// the support-library classes those libraries use, and their AndroidX names
def jetifyMap = ['android/support/annotation/': 'androidx/annotation/',
                 'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
                 'android/support/v4/view/PagerAdapter': 'androidx/viewpager/widget/PagerAdapter',
                 'android/support/v4/util/SparseArrayCompat': 'androidx/collection/SparseArrayCompat',
                 'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView']
def jetifyRemapper = new org.objectweb.asm.commons.Remapper() {
    String map(String name) {
        def e = jetifyMap.find { k, v -> k.endsWith('/') ? name.startsWith(k) : (name == k || name.startsWith(k + '$')) }
        e ? e.value + name.substring(e.key.length()) : name
    }
}
def jetify = { InputStream ins ->
    def reader = new org.objectweb.asm.ClassReader(ins)
    def writer = new org.objectweb.asm.ClassWriter(0)
    reader.accept(new org.objectweb.asm.commons.ClassRemapper(writer, jetifyRemapper), 0)
    writer.toByteArray()
}

def skip = [:]
def skipFile = props.getProperty('aar.skipClosure')
if (skipFile && new File(skipFile).exists()) {
    new File(skipFile).eachLine { l -> def p = l.split(':'); if (p.size() >= 3) skip[p[0] + ':' + p[1]] = p[2] }
}

def toAether = { d ->
    def ext = (d.type == 'aar') ? 'aar' : 'jar'
    new Dependency(new DefaultArtifact(d.groupId, d.artifactId, d.classifier ?: '', ext, d.version), 'compile')
}
// the libraries: one groupId:artifactId:version a line in the file named by aar.libraries
def expandProps = { String s -> s.replaceAll(/\$\{([^}]+)\}/) { all, k -> props.getProperty(k) ?: all } }
def roots = new File(props.getProperty('aar.libraries')).readLines()*.trim().findAll { it && !it.startsWith('#') }.collect { l ->
    def (g, a, v) = expandProps(l).split(':')
    new Dependency(new DefaultArtifact(g, a, '', 'jar', v), 'compile')
}
def managed = (project.dependencyManagement?.dependencies ?: []).collect(toAether)
def collect = new CollectRequest(roots, managed, repos)
def root = system.collectDependencies(repoSession, collect).root

// walk the unreduced graph, BFS (= priority order for resources), highest version wins
if (missingBoms) log.warn("flatten-aars: BOMs not served, read as empty: ${missingBoms.join(', ')}")
def best = new LinkedHashMap<String, String>()
def seen = Collections.newSetFromMap(new IdentityHashMap())
def queue = new ArrayDeque(root.children)
while (!queue.isEmpty()) {
    def n = queue.poll()
    if (!seen.add(n)) continue
    def dep = n.dependency
    if (dep.optional || dep.scope in ['test', 'provided', 'system']) continue
    def a = dep.artifact
    def ga = a.groupId + ':' + a.artifactId
    def v = a.version
    if (isExcluded(ga)) continue
    if (!best.containsKey(ga) || new ComparableVersion(v) > new ComparableVersion(best[ga])) best[ga] = v
    queue.addAll(n.children)
}
// second pass: keep only what is reachable through winning versions (children of a losing
// version, e.g. constraintlayout-solver under constraintlayout 2.0.1, are dropped, as in Gradle)
def chosen = new LinkedHashMap<String, String>()
seen.clear()
queue.addAll(root.children)
while (!queue.isEmpty()) {
    def n = queue.poll()
    if (!seen.add(n)) continue
    def dep = n.dependency
    if (dep.optional || dep.scope in ['test', 'provided', 'system']) continue
    def ga = dep.artifact.groupId + ':' + dep.artifact.artifactId
    if (isExcluded(ga)) continue
    if (dep.artifact.version != best[ga]) continue
    chosen[ga] = best[ga]
    queue.addAll(n.children)
}
best = chosen

def resolve = { String g, String a, String ext, String v ->
    system.resolveArtifact(repoSession, new ArtifactRequest(new DefaultArtifact(g, a, '', ext, v), repos, null)).artifact.file
}
def lines = [], external = [], resDirs = [], pkgs = new LinkedHashSet()
def toExtract = []
def unserved = []
best.each { ga, v ->
    def (g, a) = ga.split(':')
    def pomFile
    try { pomFile = resolve(g, a, 'pom', v) } catch (Exception e) { unserved << "$ga:$v"; return }
    def pom = new XmlSlurper().parse(pomFile)
    def packaging = pom.packaging.text() ?: 'jar'
    if (packaging == 'pom') return
    def ext = packaging == 'aar' ? 'aar' : 'jar'
    if (isExternal(ga)) { external << "$ga:$v:$ext"; return }
    if (skip.containsKey(ga)) {
        if (new ComparableVersion(v) > new ComparableVersion(skip[ga])) log.warn("flatten-aars: ${ga} wanted ${v} here but ${skip[ga]} comes from the other module")
        return
    }
    lines << "$ga:$v:$ext"
    toExtract << [g, a, v, ext]
}
if (unserved) log.warn("flatten-aars: named in the closure but not served, left out: ${unserved.join(', ')}")
def closureText = lines.join('\n') + '\n'
def closureFile = new File(aarDir, 'closure.txt')
def stamp = new File(outDir, 'META-INF/flatten-aars.closure')
if (closureFile.exists() && stamp.exists() && closureFile.text == closureText && stamp.text == closureText) {
    log.info("flatten-aars: up to date (${lines.size()} artifacts)")
    return
}

def owner = [:], clashes = []
def current = ''
def unzipInto = { File zip, File dest, Closure<Boolean> accept ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            if (e.isDirectory() || !accept(e.name)) return
            if (dest == outDir && e.name.endsWith('.class')) {
                def prev = owner.put(e.name, current)
                if (prev != null && prev != current) clashes << "${e.name}: ${prev} and ${current}"
            }
            def f = new File(dest, e.name)
            f.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { ins ->
                if (dest == outDir && e.name.endsWith('.class') && matches(jetified, current.split(':')[0..1].join(':'))) f.bytes = jetify(ins)
                else f.withOutputStream { it << ins }
            }
        }
    }
}
def classFilter = { String n ->
    !(n == 'META-INF/MANIFEST.MF' || n ==~ /META-INF\/.*\.(SF|RSA|DSA)/ || n.endsWith('module-info.class'))
}
new File(aarDir, '.sanitized').delete()
outDir.mkdirs()
toExtract.each { g, a, v, ext ->
    def file = resolve(g, a, ext, v)
    current = "$g:$a:$v"
    if (ext == 'jar') { unzipInto(file, outDir, classFilter); return }
    def d = new File(aarDir, "${g}__${a}")
    d.deleteDir()
    unzipInto(file, d, { String n -> n == 'classes.jar' || n ==~ /libs\/.*\.jar/ || n.startsWith('res/') || n == 'AndroidManifest.xml' || n == 'R.txt' })
    def cj = new File(d, 'classes.jar')
    if (cj.exists()) unzipInto(cj, outDir, classFilter)
    def libs = new File(d, 'libs')
    if (libs.isDirectory()) libs.eachFileMatch(~/.*\.jar/) { unzipInto(it, outDir, classFilter) }
    def res = new File(d, 'res')
    def rtxt = new File(d, 'R.txt')
    if (res.isDirectory() && res.list().length > 0) resDirs << res.path
    def mf = new File(d, 'AndroidManifest.xml')
    if (mf.exists() && ((res.isDirectory() && res.list().length > 0) || (rtxt.exists() && rtxt.length() > 0))) {
        pkgs << new XmlSlurper().parse(mf).@package.text()
    }
}
if (clashes) {
    log.warn("flatten-aars: ${clashes.size()} classes exist in two artifacts (a version misalignment that Gradle metadata would fix; pin it in dependencyManagement), e.g.:")
    clashes.take(10).each { log.warn('  ' + it) }
}
new File(aarDir, 'clashes.txt').text = clashes.collect { it.replaceFirst(/^.*?: /, '') }.countBy { it }.collect { k, n -> "$n\t$k" }.sort().join('\n') + '\n'
new File(aarDir, 'res-dirs.txt').text = resDirs.join('\n') + '\n'
new File(aarDir, 'packages.txt').text = pkgs.join('\n') + '\n'
new File(aarDir, 'external.txt').text = external.join('\n') + '\n'
closureFile.text = closureText
stamp.parentFile.mkdirs()
stamp.text = closureText
log.info("flatten-aars: ${lines.size()} artifacts flattened, ${external.size()} external, ${resDirs.size()} res dirs in ${System.currentTimeMillis() - t0} ms")
