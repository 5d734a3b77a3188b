#!/usr/bin/env python3
"""Phase generate-sources: the app's and the AARs' resources through Debian's aapt (v1).

1. Copies each AAR's res/ (AARs named in target/aar/main-aars.txt, unpacked by build/aars.py) to
   target/res/<artifactId>/, mending what aapt v1 refuses (aapt2-only forms, API 30+ framework names).
2. Runs ONE `aapt package`: src/main/res first (it wins), then each AAR's res, --auto-add-overlay,
   --extra-packages with the package of every AAR whose code uses its R (non-empty R.txt).
   Out: target/resources.ap_ (for Robolectric) and R.java files in target/generated-sources/r.
3. Writes com/android/tools/test_config.properties into target/test-classes for Robolectric.
Skips 1-2 when no input changed since the last run.
"""
import glob, hashlib, os, re, shutil, subprocess, sys

ROOT = os.getcwd()
T = os.path.join(ROOT, 'target')
AAR_DIR = os.path.join(T, 'aar')
RES_OUT = os.path.join(T, 'res')
R_DIR = os.path.join(T, 'generated-sources', 'r')
APK = os.path.join(T, 'resources.ap_')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src', 'main', 'res')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.ant.helper.launcher'
MAX_API = 29  # framework-res.apk of Debian's android-framework-res is API 29


def log(*a):
    print('resources.py:', *a)


def api_of(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


# ---- mends, each a text rewrite of one file ------------------------------------------------

def mend_values(text, macros):
    # <id name="x"/> (aapt2 form) -> <item type="id" name="x"/>
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    # Material's <macro>: dropped here, inlined everywhere by mend_any
    text = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', text, flags=re.S)
    # percentage dimens -> fraction items
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[\d.]+%p?)\s*</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)',
                  lambda m: m.group(1) + mend_styleable(m.group(2)) + m.group(3), text, flags=re.S)
    return text


ATTR_RE = re.compile(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>', re.S)


def mend_styleable(body):
    seen = set()

    def one(m):
        tag = m.group(0)
        name = re.search(r'name="([^"]+)"', tag).group(1)
        if name in seen or name == 'android:lStar':  # duplicate attr / API 31 attr: drop
            return ''
        seen.add(name)
        if name.startswith('android:'):  # a framework attr may not be redefined: no format
            tag = re.sub(r'\s+format="[^"]*"', '', tag)
        return tag
    return ATTR_RE.sub(one, body)


def mend_any(text, macros):
    if '@macro/' in text:
        for _ in range(5):  # macros may name macros
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)  # API 31 attribute
    text = re.sub(r'\s*<item\s+name="android:lStar"\s*>[^<]*</item>', '', text)
    return text


def collect_macros(res_dirs):
    macros = {}
    for d in res_dirs:
        for f in glob.glob(os.path.join(d, 'values*', '*.xml')):
            for name, value in re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
                macros[name] = value.strip()
    return macros


def copy_mended(src, dst, macros):
    shutil.rmtree(dst, ignore_errors=True)
    for folder in sorted(os.listdir(src)):
        if api_of(folder) > MAX_API:
            continue  # -v30+ folders name framework resources that API 29 lacks
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            if not f.endswith('.xml'):
                shutil.copy2(s, d)
                continue
            text = open(s, encoding='utf-8').read()
            if folder.startswith('values'):
                text = mend_values(text, macros)
            open(d, 'w', encoding='utf-8').write(mend_any(text, macros))


def ids_file(res_dirs, out_dir):
    """@id/x pointing at an id only made with @+id/x elsewhere: declare every @+id in values."""
    ids = set()
    for d in res_dirs:
        for f in glob.glob(os.path.join(d, '*', '*.xml')):
            ids.update(re.findall(r'@\+id/([\w.]+)', open(f, encoding='utf-8', errors='replace').read()))
    os.makedirs(os.path.join(out_dir, 'values'), exist_ok=True)
    with open(os.path.join(out_dir, 'values', 'ids.xml'), 'w') as o:
        o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        o.writelines('  <item type="id" name="%s"/>\n' % i for i in sorted(ids))
        o.write('</resources>\n')


# ---- main ----------------------------------------------------------------------------------

def fingerprint(paths):
    h = hashlib.sha1(open(__file__, 'rb').read())
    for p in paths:
        for dirpath, _, files in sorted(os.walk(p)) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            for f in sorted(files):
                fp = os.path.join(dirpath, f)
                if os.path.exists(fp):
                    h.update(('%s %d %d\n' % (fp, os.path.getmtime(fp), os.path.getsize(fp))).encode())
    return h.hexdigest()


def main():
    if not shutil.which('aapt'):
        sys.exit('resources.py: aapt not found: apt-get install aapt android-framework-res (build/test.sh does)')
    names = open(os.path.join(AAR_DIR, 'main-aars.txt')).read().split()
    libs = []  # (name, package, res dir or None, has R)
    for n in names:
        man = open(os.path.join(AAR_DIR, n, 'AndroidManifest.xml'), encoding='utf-8').read()
        pkg = re.search(r'package="([^"]+)"', man).group(1)
        res = os.path.join(AAR_DIR, n, 'res')
        rtxt = os.path.join(AAR_DIR, n, 'R.txt')
        libs.append((n, pkg, res if os.path.isdir(res) and os.listdir(res) else None,
                     not os.path.exists(rtxt) or os.path.getsize(rtxt) > 0))

    inputs = [MANIFEST, APP_RES, os.path.join(AAR_DIR, 'main-aars.txt')] + [l[2] for l in libs if l[2]]
    stamp = os.path.join(T, 'resources.stamp')
    fp = fingerprint(inputs)
    if not (os.path.exists(stamp) and open(stamp).read() == fp and os.path.exists(APK)):
        lib_res = [l[2] for l in libs if l[2]]
        macros = collect_macros(lib_res)
        shutil.rmtree(RES_OUT, ignore_errors=True)
        mended = []
        for n, _, res, _ in libs:
            if res:
                copy_mended(res, os.path.join(RES_OUT, n), macros)
                mended.append(os.path.join(RES_OUT, n))
        app = [APP_RES] if os.path.isdir(APP_RES) else []
        ids_file(app + mended, os.path.join(RES_OUT, '_ids'))
        extra = sorted({pkg for _, pkg, _, has_r in libs if has_r and pkg != APP_PACKAGE})
        shutil.rmtree(R_DIR, ignore_errors=True)
        os.makedirs(R_DIR)
        cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
               '-M', MANIFEST, '-I', FRAMEWORK, '-F', APK, '-J', R_DIR,
               '--extra-packages', ':'.join(extra)]
        for d in app + mended + [os.path.join(RES_OUT, '_ids')]:
            cmd += ['-S', d]
        p = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
        open(os.path.join(T, 'aapt.log'), 'w').write(' '.join(cmd) + '\n' + p.stdout)
        noise = re.compile(r'^(\S+: )?(warning|Warning): .*(string|plural) .* has no default translation|'
                           r'^\s*$|^(Configurations|Files|Including|Processing|Adding|Writing|Generating)')
        shown = [l for l in p.stdout.splitlines() if not noise.search(l)]
        for l in shown[:200]:
            print('aapt:', l)
        if p.returncode != 0:
            sys.exit('resources.py: aapt failed (exit %d)' % p.returncode)
        slim_r()
        open(stamp, 'w').write(fp)
        log('%d resource folders, %d R packages -> %s' % (len(app + mended), len(extra) + 1, os.path.relpath(APK)))

    cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as o:
        o.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
                % (APK, MANIFEST, APP_PACKAGE))


def slim_r():
    """Drops aapt's javadoc from the R files (they are ~30x one big R), and: android:lStar (API 31) was dropped from ColorStateListItem; androidx.core reads
    R.styleable.ColorStateListItem_android_lStar, so give every R the field, at lStar's index."""
    for f in glob.glob(os.path.join(R_DIR, '**', 'R.java'), recursive=True):
        text = re.sub(r'\s*/\*.*?\*/', '', open(f, encoding='utf-8').read(), flags=re.S)
        m = re.search(r'(\n(\s*)public static final int ColorStateListItem_lStar\s*=\s*(\d+);)', text)
        if m and 'ColorStateListItem_android_lStar' not in text:
            text = text.replace(m.group(1), m.group(1) + '\n%spublic static final int ColorStateListItem_android_lStar=%s;'
                                % (m.group(2), m.group(3)))
        open(f, 'w', encoding='utf-8').write(text)


if __name__ == '__main__':
    main()
