// gmavenplus @generate-sources: android deps -> class path; aapt v1 -> resources.ap_ + R; Robolectric config
import org.apache.maven.artifact.DefaultArtifact as MArt
import org.apache.maven.artifact.versioning.ComparableVersion as CV
import org.eclipse.aether.artifact.DefaultArtifact as AArt
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.resolution.ArtifactRequest
def target = new File(project.build.directory), manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
def appPkg = (manifest.text =~ /package="([^"]+)"/)[0][1], ga = { it.groupId + ':' + it.artifactId }
def cp = new org.apache.maven.artifact.handler.DefaultArtifactHandler('aar'); cp.addedToClasspath = true
// 1. profile deps: raw graph + dependencyManagement, highest version per GA, jar else aar
def sys = session.container.lookup(org.eclipse.aether.RepositorySystem), rs = session.repositorySession
def raw = new org.eclipse.aether.DefaultRepositorySystemSession(rs); raw.dependencyGraphTransformer = null
def toDep = { org.apache.maven.RepositoryUtils.toDependency(it, rs.artifactTypeRegistry) }
def repos = project.remoteProjectRepositories, have = project.artifacts.collect(ga) as Set, added = []
project.model.profiles.findAll { it.id in ['android', 'android-test'] }.each { prof ->
  def nodes = [] as LinkedHashSet, walk; walk = { n -> n.children.each { c -> if (nodes.add(c)) walk(c) } }
  walk(sys.collectDependencies(raw, new CollectRequest(prof.dependencies.collect(toDep),
      (project.dependencyManagement?.dependencies ?: []).collect(toDep), repos)).root)
  nodes*.artifact.groupBy(ga).values().collect { l -> l.max { new CV(it.version) } }.findAll { !(ga(it) in have) }.each { a ->
    def get = { x -> sys.resolveArtifact(rs, new ArtifactRequest(x, repos, null)).artifact }
    try { a = get(a) } catch (e) { a = get(new AArt(a.groupId, a.artifactId, a.classifier, 'aar', a.version)) }
    def m = new MArt(a.groupId, a.artifactId, a.version, prof.id == 'android' ? 'compile' : 'test', a.extension, a.classifier ?: null, cp)
    m.file = a.file; added << m; have << ga(a)
  }
}
def all = project.artifacts + added, gas = all.collect(ga) as Set   // KMP: drop X if X-android/X-jvm present
all = all.findAll { a -> ga(a) == 'com.google.dagger:dagger' || !['-android', '-jvm'].any { ga(a) + it in gas } }  // dagger-android is no KMP variant of dagger
// 2. unpack AARs, rewrite aapt2-only res syntax for aapt v1, classes.jar replaces the .aar
def fw = '/usr/share/android-framework-res/framework-res.apk'
def fwAttrs = ['aapt', 'dump', 'resources', fw].execute().text.findAll(/android:attr\/(\w+)/) { it[1] } as Set
def values = { String s ->
  s = s.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
  s = s.replaceAll(/<dimen name="([^"]+)">([\d.]+%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
  s = s.replaceAll(/<attr format="[^"]*" name="(android:\w+)"/, '<attr name="$1"')
  s = s.replaceAll(/<attr name="android:(\w+)"\s*\/>/) { m, n -> n in fwAttrs ? m :
      "<attr name=\"android_$n\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>" }
  s.replaceAll(/(?s)<item name="android:(\w+)"[^>]*>.*?<\/item>/) { m, n -> n in fwAttrs ? m : '' }
}
def fixRes = { File res ->
  res.listFiles().findAll { (it.name =~ /-v(\d+)/).with { it.find() && it.group(1).toInteger() > 29 } }*.deleteDir()
  def xmls = [], macros = [:], expand; res.eachFileRecurse { if (it.name.endsWith('.xml')) xmls << it }
  xmls.each { f -> (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { m, n, v -> macros[n] = v.trim() } }
  expand = { String s -> s.replaceAll(/@macro\/(\w+)/) { m, n -> expand(macros[n]) } }
  xmls.each { f -> def s = f.text, t = expand(s.replaceAll(/\s*<macro name="[^"]+">[^<]*<\/macro>/, ''))
    t = f.parentFile.name.startsWith('values') ? values(t) : t.replaceAll(/"@id\//, '"@+id/'); if (t != s) f.text = t }
}
def resDirs = [new File(project.basedir, 'src/main/res')], pkgs = [] as LinkedHashSet, extra = []
all.findAll { it.file?.name?.endsWith('.aar') }.each { a ->
  def dir = new File(target, "aar/${a.groupId}-${a.artifactId}-${a.version}"), res = new File(dir, 'res')
  if (!dir.exists()) {
    new java.util.zip.ZipFile(a.file).withCloseable { z -> z.entries().findAll { !it.directory }.each { e ->
      def f = new File(dir, e.name); f.parentFile.mkdirs(); f.bytes = z.getInputStream(e).bytes } }
    if (res.isDirectory()) fixRes(res)
  }
  a.file = new File(dir, 'classes.jar'); a.artifactHandler = cp   // same objects serve all later mojos
  new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { j ->
    def x = new MArt(a.groupId, a.artifactId + '-' + j.name, a.version, a.scope, 'jar', null, cp); x.file = j; extra << x }
  if (res.isDirectory() && res.list().length > 0) {
    resDirs << res; pkgs << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1] }
}
project.resolvedArtifacts = new LinkedHashSet(all + extra)
project.addCompileSourceRoot(new File(project.basedir, 'stubs').path)
// 3. aapt v1: app res first (wins), then each AAR res as auto-added overlay
def gen = new File(target, 'generated-sources/r'), apk = new File(target, 'android/resources.ap_'); gen.mkdirs(); apk.parentFile.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path, '-I', fw, '-F', apk.path, '-J', gen.path]
resDirs.each { cmd += ['-S', it.path] }
def assets = new File(project.basedir, 'src/main/assets'); if (assets.isDirectory()) cmd += ['-A', assets.path]
def p = cmd.execute(), out = new StringBuffer(); p.consumeProcessOutput(out, out)
if (p.waitFor() != 0) throw new RuntimeException("aapt failed:\n$out")
// 4. library R = subclasses of the app R's (made non-final) inner classes; static fields are inherited
def appR = new File(gen, appPkg.replace('.', '/') + '/R.java')
appR.text = appR.text.replaceAll(/public static final class (\w+)/, 'public static class $1')
// aapt v1 knows no res/navigation: the graphs are res/xml/nav_*.xml, and R.navigation names them
def navs = appR.text.find(/(?s)class xml \{.*?\n    \}/)?.findAll(/int (nav_\w+)=/) { it[1] } ?: []
if (navs) appR.text = appR.text.replaceFirst(/\}\s*$/, '    public static class navigation {\n' + navs.collect { "        public static final int $it = xml.$it;\n" }.join() + '    }\n}\n')
def types = appR.text.findAll(/public static class (\w+)/) { it[1] }
(pkgs + ['ua.alrarel.android'] - appPkg).each { pkg -> def f = new File(gen, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs()
  f.text = "package $pkg;\npublic final class R {\n" + types.collect { "  public static final class $it extends ${appPkg}.R.$it {}\n" }.join() + "}\n" }
project.addCompileSourceRoot(gen.path)
// 5. Robolectric build-system API
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties'); cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${manifest.absolutePath}\nandroid_resource_apk=${apk.absolutePath}\nandroid_custom_package=$appPkg\n"
// 6. the stand-in server's key (stubs/selfcare), also the trust store surefire's argLine names
def ks = new File(target, 'selfcare.p12')
if (!ks.exists()) {
  def kt = new File(System.getProperty('java.home'), 'bin/keytool').path, pw = ['-storepass', 'selfcare', '-keystore', ks.path, '-storetype', 'PKCS12']
  def san = ['carrier.example', 'operator.example', 'mobile-operator.example', 'telecom.example', 'example'].collect { "dns:$it,dns:*.$it" }.join(',')
  [[kt, '-genkeypair', '-keypass', 'selfcare', '-alias', 'selfcare', '-keyalg', 'RSA', '-keysize', '2048', '-validity', '3650',
    '-dname', 'CN=carrier.example', '-ext', "SAN=$san,dns:localhost,ip:127.0.0.1"] + pw,
   [kt, '-exportcert', '-alias', 'selfcare', '-file', ks.path + '.cer'] + pw,
   [kt, '-importcert', '-noprompt', '-alias', 'selfcare-trusted', '-file', ks.path + '.cer'] + pw].each { c ->
    def k = c.execute(); k.consumeProcessOutput(out, out); if (k.waitFor() != 0) throw new RuntimeException("keytool failed:\n$out") }
}
