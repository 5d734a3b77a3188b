#!/usr/bin/env python3
"""Phase initialize: unzip the AARs that maven-dependency-plugin copied to target/aar/files/ (and
target/aar/test-files/) into target/aar/<artifactId>/, and merge every classes.jar and libs/*.jar into
target/aar/aar-classes.jar (test-only AARs: target/aar/aar-test-classes.jar), the one system-scope
dependency that puts the AARs on the class paths. Skips work whose inputs are unchanged."""
import os, shutil, sys, zipfile

AAR_DIR = os.path.join('target', 'aar')


def unzip(aar, dest):
    stamp = os.path.join(dest, '.unpacked')
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
        return
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    open(stamp, 'w').close()


def merge(dirs, out):
    jars = []
    for d in dirs:
        if os.path.isfile(os.path.join(d, 'classes.jar')):
            jars.append(os.path.join(d, 'classes.jar'))
        libs = os.path.join(d, 'libs')
        if os.path.isdir(libs):
            jars += sorted(os.path.join(libs, f) for f in os.listdir(libs) if f.endswith('.jar'))
    if os.path.exists(out) and all(os.path.getmtime(j) <= os.path.getmtime(out) for j in jars) \
            and os.path.exists(out + '.list') and open(out + '.list').read() == '\n'.join(jars):
        return
    seen, dup = set(), []
    with zipfile.ZipFile(out + '.tmp', 'w', zipfile.ZIP_DEFLATED) as zo:
        for j in jars:
            owner = j.split(os.sep)[2]
            with zipfile.ZipFile(j) as zi:
                for e in zi.infolist():
                    n = e.filename
                    if n.endswith('/') or n == 'META-INF/MANIFEST.MF' or n.endswith('module-info.class') \
                            or n.upper().endswith(('.SF', '.RSA', '.DSA')):
                        continue
                    if n in seen and n.endswith('.kotlin_module'):
                        n = 'META-INF/%s-%s' % (owner, os.path.basename(n))  # keep every Kotlin module map
                    if n in seen:
                        if n.endswith('.class'):
                            dup.append('%s (%s)' % (n, owner))
                        continue
                    seen.add(n)
                    zo.writestr(n, zi.read(e))
    os.replace(out + '.tmp', out)
    open(out + '.list', 'w').write('\n'.join(jars))
    for d in dup[:20]:
        print('aars.py: warning: class in two AARs, first kept:', d)


def main():
    for files, out in (('files', 'aar-classes.jar'), ('test-files', 'aar-test-classes.jar')):
        src = os.path.join(AAR_DIR, files)
        dirs = []
        for f in sorted(os.listdir(src)) if os.path.isdir(src) else []:
            if f.endswith('.aar'):
                dest = os.path.join(AAR_DIR, f[:-4])
                unzip(os.path.join(src, f), dest)
                dirs.append(dest)
            elif f.endswith('.jar'):  # an artifactItem of type jar is fine too
                dirs.append(src)
        if not dirs and files == 'files':
            sys.exit('aars.py: no AAR in %s (did maven-dependency-plugin:copy run?)' % src)
        merge(dirs, os.path.join(AAR_DIR, out))
    # Names of the main AARs, for build/resources.py (test-only AARs bring no resources to the app).
    names = sorted(f[:-4] for f in os.listdir(os.path.join(AAR_DIR, 'files')) if f.endswith('.aar'))
    open(os.path.join(AAR_DIR, 'main-aars.txt'), 'w').write('\n'.join(names) + '\n')


if __name__ == '__main__':
    main()
