/*
 * Android build step for a plain Maven build (run by gmavenplus in generate-sources).
 *
 * 1. AAR dependencies: unpack each one under target/aar/, point the resolved Maven
 *    artifact at its classes.jar and mark it "added to class path", so kotlinc, javac and
 *    surefire see it (Maven by itself leaves type aar off every class path). Jars in an
 *    AAR's libs/ are added as extra artifacts (classifier libs-NAME).
 * 2. Copies each AAR's res/ to res-aapt1/, rewriting the few AAPT2-only forms that
 *    aapt 1 rejects (<id>, <macro>, <dimen>N%</dimen>, format= on android: attrs,
 *    duplicate attrs in a declare-styleable, forward "@id/" in layouts).
 * 3. Runs aapt over src/main/res + library res (app first, then libraries; the first
 *    -S wins), making the resource APK, R.txt and the app's R.java; writes R.java for
 *    every library package from that library's R.txt with the final ids.
 * 4. Writes com/android/tools/test_config.properties (Robolectric binary resources).
 * 5. Compiles src/main/java less the files named in build/not-built.txt (the inclusion list:
 *    first-commit sources that are not in the build yet), plus stubs/: a tree of links to the
 *    built files under target/app-src replaces src/main/java as a source root.
 * Skips steps whose inputs did not change.
 */
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource
import java.util.zip.ZipFile

def prop = { String k, String d -> (session.userProperties[k] ?: project.properties[k] ?: d) as String }
File base = project.basedir
File target = new File(project.build.directory)
File aarRoot = new File(target, 'aar')
File genDir = new File(target, 'generated-sources/r')
File aaptOut = new File(target, 'aapt')
File cfgDir = new File(target, 'generated-test-resources/robolectric')
File manifest = new File(base, prop('android.manifest', 'src/main/AndroidManifest.xml'))
File resDir = new File(base, prop('android.res', 'src/main/res'))
File assetsDir = new File(base, prop('android.assets', 'src/main/assets'))
String aaptExe = prop('aapt.executable', 'aapt')
String frameworkSpec = prop('aapt.framework', '/usr/share/android-framework-res/framework-res.apk')
long t0 = System.currentTimeMillis()

// ---------------------------------------------------------------- 1. AAR class path
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
def unpack = { File aar, File dir ->
    File stamp = new File(dir, '.stamp')
    String sig = "${aar.length()}:${aar.lastModified()}"
    if (stamp.file && stamp.text == sig) return
    dir.deleteDir(); dir.mkdirs()
    new ZipFile(aar).withCloseable { zf ->
        zf.entries().each { e ->
            File out = new File(dir, e.name)
            if (!out.canonicalPath.startsWith(dir.canonicalPath)) return
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> zf.getInputStream(e).withCloseable { os << it } }
        }
    }
    File cj = new File(dir, 'classes.jar')
    if (!cj.file) new java.util.zip.ZipOutputStream(new FileOutputStream(cj)).close()
    stamp.text = sig
}

List resolved = new ArrayList(project.artifacts)   // this mojo resolves scope test: everything
List aars = []            // [artifact, dir, index]
List newSet = []
resolved.eachWithIndex { a, i ->
    newSet << a
    if (a.type != 'aar' || a.file == null) return
    File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.baseVersion}")
    unpack(a.file, dir)
    aars << [a, dir, i]
    a.file = new File(dir, 'classes.jar')
    if (a.artifactHandler instanceof DefaultArtifactHandler) {
        a.artifactHandler.addedToClasspath = true
    } else {
        def h = new DefaultArtifactHandler('aar'); h.addedToClasspath = true; a.artifactHandler = h
    }
    (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort() ?: []).each { File lib ->
        def x = new DefaultArtifact(a.groupId, a.artifactId, a.version, a.scope, 'jar',
                'libs-' + lib.name.replace('.jar', ''), jarHandler)
        x.file = lib; x.resolved = true
        newSet << x
    }
}
project.resolvedArtifacts = new LinkedHashSet(newSet)

// ---------------------------------------------------------------- 2. res for aapt 1
String NORMALISER = 'aapt1-normaliser v1'   // bump when the rewrite rules change
def normalise = { File src, File dst ->
    File stamp = new File(dst, '.stamp')
    if (stamp.file && stamp.text == NORMALISER) return
    dst.deleteDir(); dst.mkdirs()
    Map macros = [:]
    List xmls = []
    def macroRe = ~/(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>\s*/
    src.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
        File out = new File(dst, f.path.substring(src.path.length() + 1))
        out.parentFile.mkdirs()
        if (!f.name.endsWith('.xml')) { out.bytes = f.bytes; return }
        String s = f.getText('UTF-8')
        s.findAll(macroRe) { all, n, v -> macros[n] = v.trim() }
        s = s.replaceAll(macroRe, '')
        s = s.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        s = s.replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
        s = s.replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/, '<attr name="$1"')
        s = s.replaceAll(/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/, '<attr name="$1"')
        s = s.replaceAll(/<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*<\/dimen>/, '<item name="$1" type="dimen">$2</item>')
        s = s.replaceAll(/(?s)<declare-styleable.*?<\/declare-styleable>/) { String block ->
            Set seen = []
            block.replaceAll(/<attr\s[^>]*?name="([^"]+)"[^>]*?\/>/) { String whole, String name ->
                seen.add(name) ? whole : ''
            }
        }
        String dirName = f.parentFile.name
        if (dirName.startsWith('layout') || dirName.startsWith('xml')) s = s.replace('="@id/', '="@+id/')
        out.setText(s, 'UTF-8')
        xmls << out
    }
    if (macros) {
        xmls.each { File f ->
            String s = f.getText('UTF-8')
            if (!s.contains('@macro/')) return
            for (int k = 0; k < 5 && s.contains('@macro/'); k++)
                s = s.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] ?: all }
            f.setText(s, 'UTF-8')
        }
    }
    stamp.text = NORMALISER
}

// libraries that ship resources, app-side (compile/runtime/provided) only; direct deps first
List libs = aars.findAll { it[0].scope != 'test' }
        .sort { x, y -> ((x[0].dependencyTrail?.size() ?: 99) <=> (y[0].dependencyTrail?.size() ?: 99)) ?: (x[2] <=> y[2]) }
List libRes = []
libs.each { a, File dir, i ->
    File r = new File(dir, 'res')
    if (r.directory && r.list().length > 0) {
        File n = new File(dir, 'res-aapt1')
        normalise(r, n)
        libRes << n
    }
}

// ---------------------------------------------------------------- 3. aapt + R classes
String framework = frameworkSpec
if (frameworkSpec.startsWith('/') && !new File(frameworkSpec).file) {
    throw new org.apache.maven.plugin.MojoExecutionException(
            "aapt.framework ${frameworkSpec} not found (apt-get install -y android-framework-res)")
}
if (!new File(frameworkSpec).file) {   // a Maven coordinate g:a:v: resolve it (not on any class path)
    def system = session.container.lookup(org.eclipse.aether.RepositorySystem)
    def req = new org.eclipse.aether.resolution.ArtifactRequest(
            new org.eclipse.aether.artifact.DefaultArtifact(frameworkSpec), project.remoteProjectRepositories, null)
    framework = system.resolveArtifact(session.repositorySession, req).artifact.file.path
}
String appPackage = (manifest.getText('UTF-8') =~ /package="([^"]+)"/)[0][1]
File apk = new File(aaptOut, 'resources.ap_')
File rTxt = new File(aaptOut, 'R.txt')
List libAssets = libs.collect { new File(it[1], 'assets') }.findAll { it.directory }

StringBuilder fp = new StringBuilder(framework + '\n' + libRes.join('\n') + '\n')
[manifest, resDir, assetsDir].each { File f ->
    if (f.file) fp << "${f.path}:${f.length()}:${f.lastModified()}\n"
    else if (f.directory) f.eachFileRecurse(groovy.io.FileType.FILES) { fp << "${it.path}:${it.length()}:${it.lastModified()}\n" }
}
File fpFile = new File(aaptOut, '.inputs')
boolean upToDate = fpFile.file && fpFile.text == fp.toString() && apk.file && rTxt.file && genDir.directory
if (!upToDate) {
    genDir.deleteDir(); genDir.mkdirs(); aaptOut.mkdirs()
    List cmd = [aaptExe, 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch',
                '-M', manifest.path, '-I', framework, '-J', genDir.path,
                '--output-text-symbols', aaptOut.path, '-F', apk.path]
    if (resDir.directory) cmd += ['-S', resDir.path]
    libRes.each { cmd += ['-S', it.path] }
    if (assetsDir.directory) cmd += ['-A', assetsDir.path]
    libAssets.each { cmd += ['-A', it.path] }
    log.info("aapt: ${libRes.size()} library res dirs, framework ${new File(framework).name}")
    log.debug("aapt command: " + cmd.join(' '))
    def proc
    try {
        proc = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start()
    } catch (IOException e) {
        throw new org.apache.maven.plugin.MojoExecutionException(
                "cannot run '${aaptExe}' (apt-get install -y aapt, or -Daapt.executable=PATH): ${e.message}")
    }
    String out = proc.inputStream.getText('UTF-8')
    if (proc.waitFor() != 0) {
        throw new org.apache.maven.plugin.MojoExecutionException("aapt failed:\n" + out.take(20000))
    }
    if (out.trim()) log.debug(out)

    // final ids: "int type name 0x..." and "int[] styleable name { ... }"
    Map ids = [:]
    rTxt.eachLine('UTF-8') { String l ->
        def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
        if (m) ids["${m[0][2]}/${m[0][3]}"] = [m[0][1], m[0][4]]
    }
    Set done = [appPackage] as Set
    int missing = 0
    libs.each { a, File dir, i ->
        File libR = new File(dir, 'R.txt')
        File man = new File(dir, 'AndroidManifest.xml')
        if (!libR.file || libR.length() == 0 || !man.file) return
        String pkg = (man.getText('UTF-8') =~ /package="([^"]+)"/)[0][1]
        if (!done.add(pkg)) return
        Map<String, StringBuilder> byType = new TreeMap()
        libR.eachLine('UTF-8') { String l ->
            def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) /
            if (!m) return
            String type = m[0][2], name = m[0][3]
            def v = ids["${type}/${name}"]
            if (v == null) { missing++; return }
            String val = v[0] == 'int[]' ? v[1].replaceAll(/\s+/, ' ') : v[1]
            byType.computeIfAbsent(type) { new StringBuilder() } << "    public static final ${v[0]} ${name} = ${val};\n"
        }
        StringBuilder src = new StringBuilder("/* generated by build/android.groovy from ${a.artifactId}'s R.txt */\n")
        src << "package ${pkg};\n\npublic final class R {\n  private R() {}\n"
        byType.each { t, body -> src << "  public static final class ${t} {\n    private ${t}() {}\n${body}  }\n" }
        src << "}\n"
        File f = new File(genDir, pkg.replace('.', '/') + '/R.java')
        f.parentFile.mkdirs(); f.setText(src.toString(), 'UTF-8')
    }
    // expected: a library's R.txt can name resources of the older dependency versions it was built with
    if (missing) log.info("R: ${missing} library symbols not in the final resource table (left out)")
    fpFile.text = fp.toString()
    log.info("aapt + R classes for ${done.size()} packages in ${System.currentTimeMillis() - t0} ms")
}
project.addCompileSourceRoot(genDir.path)

// ---------------------------------------------------------------- 4. Robolectric
File cfg = new File(cfgDir, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
String cfgText = "android_merged_manifest=${manifest.absolutePath}\n" +
        "android_resource_apk=${apk.absolutePath}\n" +
        "android_custom_package=${appPackage}\n"
if (!cfg.file || cfg.text != cfgText) cfg.text = cfgText
def r = new Resource(); r.directory = cfgDir.path
project.addTestResource(r)
log.info("android.groovy: ${aars.size()} AARs on the class path, ${System.currentTimeMillis() - t0} ms")

// ---------------------------------------------------------------- 5. sources less the inclusion list
File srcDir = new File(base, 'src/main/java')
File listFile = new File(base, prop('android.notBuilt', 'build/not-built.txt'))
File linkDir = new File(target, 'app-src')
Set notBuilt = listFile.file ? listFile.readLines('UTF-8').collect { it.trim() }.findAll { it && !it.startsWith('#') } as Set : [] as Set
linkDir.deleteDir(); linkDir.mkdirs()
new File(project.build.outputDirectory).deleteDir()   // no classes of files that left the build
int linked = 0
srcDir.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
    String rel = base.toPath().relativize(f.toPath()).toString()
    if (notBuilt.contains(rel)) return
    java.nio.file.Path link = linkDir.toPath().resolve(srcDir.toPath().relativize(f.toPath()))
    java.nio.file.Files.createDirectories(link.parent)
    java.nio.file.Files.createSymbolicLink(link, f.toPath().toAbsolutePath())
    linked++
}
project.compileSourceRoots.remove(srcDir.path)
project.compileSourceRoots.remove(srcDir.absolutePath)
project.addCompileSourceRoot(linkDir.path)
File stubs = new File(base, 'stubs')
if (stubs.directory) project.addCompileSourceRoot(stubs.path)
log.info("sources: ${linked} built, ${notBuilt.size()} on ${listFile.name}")
