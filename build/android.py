#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for.

  android.py libs TARGET   unpack each AAR in TARGET/aar: its classes into TARGET/classes (the
                           android-libs jar), its res/ into TARGET/aar-res/<name>/res with the four
                           fixes Debian's aapt 1 needs, and its package into TARGET/aar-res/packages.
  android.py app ROOT TARGET
                           copy ROOT/src/main/java less the files named in ROOT/build/out-list, and
                           the library stand-ins in ROOT/stubs/android, into TARGET/src, link the resources with aapt (R for the app package, for each
                           package in ROOT/build/r-packages and for the libraries) into
                           TARGET/generated-sources/r and TARGET/app.ap_, and write the Robolectric
                           test config that points at that .ap_.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.dalbetra.nabilmbank"


def fix_res(res):
    for folder in os.listdir(res):
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            if not name.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            new = text
            if folder.startswith("values"):
                new = re.sub(r"<id ([^>]*?)/>", r'<item type="id" \1/>', new)
                new = re.sub(r'<id ([^>]*?)>\s*</id>', r'<item type="id" \1/>', new)
                new = re.sub(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:[^"]*")', r"\1\2", new)
                new = re.sub(r'(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"', r"\1", new)
                # android:lStar (API 31) is not in API 29's framework-res: an app attr android_lStar
                # takes its place, so the R field (e.g. ColorStateListItem_android_lStar) stays.
                new = re.sub(r'<attr name="android:lStar"\s*/>', '<attr format="float" name="android_lStar"/>', new)
            else:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def libs(target):
    classes = os.path.join(target, "classes")
    res_root = os.path.join(target, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    os.makedirs(res_root)
    packages = []
    for aar in sorted(os.listdir(os.path.join(target, "aar"))):
        name = aar[:-4]
        with zipfile.ZipFile(os.path.join(target, "aar", aar)) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with zipfile.ZipFile(z.open(entry)) as jar:
                        for inner in jar.namelist():
                            if not inner.endswith("/") and not inner.startswith("META-INF/MANIFEST"):
                                jar.extract(inner, classes)
                elif entry.startswith("res/") and not entry.endswith("/"):
                    z.extract(entry, os.path.join(res_root, name))
        if os.path.isdir(os.path.join(res_root, name, "res")):
            fix_res(os.path.join(res_root, name, "res"))
    with open(os.path.join(res_root, "packages"), "w") as f:
        f.write("\n".join(sorted(set(packages))) + "\n")


def app(root, target):
    out = set()
    with open(os.path.join(root, "build", "out-list")) as f:
        for line in f:
            line = line.split("#")[0].strip()
            if line:
                out.add(line)
    trial = set()
    if os.environ.get("IN_LIST"):  # a developer's trial: these out-list and .wip files compile too
        trial = {l.strip() for l in open(os.environ["IN_LIST"]) if l.strip()}
        out -= trial
    src = os.path.join(target, "src")
    shutil.rmtree(src, ignore_errors=True)
    java = os.path.join(root, "src", "main", "java")
    for folder, _, files in os.walk(java):
        for name in files:
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, root)
            if rel in out or (name.endswith(".wip") and rel not in trial):
                continue
            dest = os.path.join(src, os.path.relpath(path, java)).removesuffix(".wip")
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy(path, dest)
    stubs = os.path.join(root, "stubs", "android")  # stand-ins for libraries no registry serves
    if os.path.isdir(stubs):
        shutil.copytree(stubs, src, dirs_exist_ok=True, ignore=shutil.ignore_patterns("*.wip"))
    libs_target = os.path.join(root, "build", "libs", "target", "aar-res")
    packages = [p.strip() for p in open(os.path.join(libs_target, "packages")) if p.strip()]
    packages += [p.strip() for p in open(os.path.join(root, "build", "r-packages")) if p.strip()]
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(root, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(root, "src", "main", "res")]
    for lib in sorted(os.listdir(libs_target)):
        if os.path.isdir(os.path.join(libs_target, lib, "res")):
            cmd += ["-S", os.path.join(libs_target, lib, "res")]
    cmd += ["--extra-packages", ":".join(sorted(set(packages) - {APP_PACKAGE})),
            "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(target, "app.ap_")]
    subprocess.run(cmd, check=True)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_custom_package=%s\n"
                % (os.path.abspath(os.path.join(target, "app.ap_")), APP_PACKAGE))


if __name__ == "__main__":
    if sys.argv[1] == "libs":
        libs(sys.argv[2])
    else:
        app(sys.argv[2], sys.argv[3])
