#!/usr/bin/env python3
"""Build step run by Maven before compiling (see pom.xml).

1. Unpacks each AAR that Maven copied to target/aars: its classes.jar (and libs/*.jar) into
   target/classes, so that the AAR classes are on the compile and test class paths.
2. Copies the AARs' res folders, leaving out what the API 29 framework-res.apk lacks
   (android:lStar and other newer android: attributes, -v30+ folders), and links them with
   the app's own src/main/res through Debian's aapt2 against framework-res.apk.
   R classes are made for the app package, for each AAR's package and for each package
   in build/r-packages.txt.
3. Writes com/android/tools/test_config.properties so Robolectric loads the linked resources.
"""
import os, re, shutil, subprocess, sys, zipfile

root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(root, sys.argv[2] if len(sys.argv) > 2 else "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
aars = os.path.join(target, "aars")
classes = os.path.join(target, "classes")
work = os.path.join(target, "aapt")
gen = os.path.join(target, "generated-sources", "r")
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
app_res = os.path.join(root, "src", "main", "res")


def run(cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit("failed: " + " ".join(cmd[:3]))
    return p.stdout


def framework_public():
    cache = os.path.join(work, "framework-public.txt")
    if not os.path.exists(cache):
        out = run(["aapt2", "dump", "resources", FRAMEWORK])
        names = re.findall(r"resource 0x01[0-9a-f]{6} ([a-z\-]+/[A-Za-z0-9_.]+) PUBLIC", out)
        with open(cache, "w") as f:
            f.write("\n".join(sorted(set(names))))
    with open(cache) as f:
        return set(f.read().split())


def sanitize(text, public, values):
    attrs = {n.split("/", 1)[1] for n in public if n.startswith("attr/")}
    if values:
        # a newer framework attribute inside a declare-styleable becomes a local one of the same field name
        text = re.sub(r'<attr name="android:(\w+)"\s*/>',
                      lambda m: m.group(0) if m.group(1) in attrs else
                      '<attr name="android_%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>' % m.group(1), text)
        text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>',
                      lambda m: m.group(0) if m.group(1) in attrs else "", text, flags=re.S)
        text = re.sub(r'<item name="android:(\w+)"[^>]*/>',
                      lambda m: m.group(0) if m.group(1) in attrs else "", text)
    text = re.sub(r'\sandroid:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in attrs or m.group(1) in ("id",) else "", text)
    def ref(m):
        kind, name = m.group(1), m.group(2)
        return m.group(0) if (kind + "/" + name) in public else "@null"
    text = re.sub(r'[?@]android:(?:attr/)?(\w+)/(\w+)', ref, text)
    text = re.sub(r'\?android:attr/(\w+)', lambda m: m.group(0) if m.group(1) in attrs else "@null", text)
    return text


def copy_res(src, dst, public):
    # aapt2 here predates <macro>: its values are put in place of each @macro/ reference
    macros = {}
    for d in os.listdir(src):
        if d.startswith("values"):
            for f in os.listdir(os.path.join(src, d)):
                with open(os.path.join(src, d, f), encoding="utf-8") as fh:
                    macros.update(re.findall(r'<macro name="([\w.]+)">(.*?)</macro>', fh.read(), re.S))
    for d in sorted(os.listdir(src)):
        v = re.search(r"-v(\d+)", d)
        if v and int(v.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(dst, d, f)
            if f.endswith(".xml"):
                with open(s, encoding="utf-8") as fh:
                    text = fh.read()
                if macros:
                    text = re.sub(r'\s*<macro name="[\w.]+">.*?</macro>', "", text, flags=re.S)
                    text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)].strip(), text)
                with open(t, "w", encoding="utf-8") as fh:
                    fh.write(sanitize(text, public, d.startswith("values")))
            else:
                shutil.copyfile(s, t)


def main():
    os.makedirs(work, exist_ok=True)
    os.makedirs(classes, exist_ok=True)
    public = framework_public()
    packages, flats = [], []
    for aar in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not aar.endswith(".aar"):
            continue
        name = aar[:-4]
        out = os.path.join(work, name)
        stamp = os.path.join(out, ".done")
        with zipfile.ZipFile(os.path.join(aars, aar)) as z:
            m = re.search(rb'package="([\w.]+)"', z.read("AndroidManifest.xml"))
            if m:
                packages.append(m.group(1).decode())
            if not os.path.exists(stamp):
                shutil.rmtree(out, ignore_errors=True)
                os.makedirs(out)
                z.extractall(out, [n for n in z.namelist() if n.startswith("res/") or n.endswith(".jar")])
                libs = os.path.join(out, "libs")
                jars = [os.path.join(out, "classes.jar")] + (
                    [os.path.join(libs, j) for j in os.listdir(libs)] if os.path.isdir(libs) else [])
                for jar in jars:
                    if os.path.exists(jar):
                        with zipfile.ZipFile(jar) as cj:
                            cj.extractall(classes, [n for n in cj.namelist() if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
                if os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
                    copy_res(os.path.join(out, "res"), os.path.join(out, "clean"), public)
                    run(["aapt2", "compile", "--dir", os.path.join(out, "clean"), "-o", os.path.join(out, "res.zip")])
                open(stamp, "w").close()
        if os.path.exists(os.path.join(out, "res.zip")):
            flats.append(os.path.join(out, "res.zip"))
    app_flat = os.path.join(work, "app-res.zip")
    run(["aapt2", "compile", "--dir", app_res, "-o", app_flat])
    extra = os.path.join(root, "build", "r-packages.txt")
    if os.path.exists(extra):
        with open(extra) as f:
            packages += [l.strip() for l in f if l.strip() and not l.startswith("#")]
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(work, "resources.ap_")
    cmd = ["aapt2", "link", "-I", FRAMEWORK, "--manifest", manifest, "-o", apk, "--java", gen,
           "--auto-add-overlay", "--no-version-vectors", "--min-sdk-version", "21", "--target-sdk-version", "34"]
    own = []
    if os.path.exists(extra):
        with open(extra) as f:
            own = [l.strip() for l in f if l.strip() and not l.startswith("#")]
    if own:
        cmd += ["--extra-packages", ":".join(sorted(set(own)))]
    for flat in flats + [app_flat]:
        cmd += ["-R", flat]
    run(cmd)
    # A library's R is a small class whose nested classes extend the app's, so that its field references
    # resolve to the app's ids at run time without a full copy of every id per library.
    app_r = os.path.join(gen, "th", "co", "peltebex", "app", "R.java")
    with open(app_r) as f:
        text = f.read()
    kinds = re.findall(r"public static final class (\w+)", text)
    with open(app_r, "w") as f:
        f.write(text.replace("public static final class", "public static class"))
    for pkg in sorted(set(packages) - set(own) - {"th.co.peltebex.app"}):
        d = os.path.join(gen, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "R.java"), "w") as f:
            f.write("package %s;\n\npublic final class R {\n%s}\n" % (pkg, "".join(
                "    public static class %s extends th.co.peltebex.app.R.%s {}\n" % (k, k) for k in kinds)))
    props = os.path.join(classes, "com", "android", "tools")
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n"
                "android_custom_package=th.co.peltebex.app\n" % (apk, manifest, os.path.join(root, "src", "main", "assets")))


main()
