#!/usr/bin/env python3
# Finds which files of src/main/java compile now: compiles all with javac, drops the files with errors,
# repeats until the rest compiles, then writes the dropped files into pom.xml's compiler excludes.
# usage (after `mvn generate-sources` and `mvn dependency:build-classpath -DincludeScope=compile -Dmdep.outputFile=target/cp.txt`):
#   python3 src/build/compilable.py [--errors FILE] [--no-pom] [--out DIR]
# --errors keeps the first round's errors (every file compiled together); --no-pom leaves pom.xml as it is;
# --out keeps the classes of the files that compile in DIR.
import os, re, shutil, subprocess, sys, tempfile
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..'))
# the libraries: jars, and the AARs' classes.jar unpacked by android-res.sh (not target/classes, which may hold stale app classes)
aar_jars = [os.path.join(r, f) for r, _, fs in os.walk('target/aars') for f in fs if f.endswith('.jar')
            and open(os.path.join(r.split('/libs')[0], '.scope')).read().strip() != 'test']
cp = ':'.join([open('target/cp.txt').read().strip()] + aar_jars)
def java_files(d):
    return [os.path.join(r, f) for r, _, fs in os.walk(d) for f in fs if f.endswith('.java')]
main = sorted(java_files('src/main/java'))
always = java_files('target/generated-sources/r') + (java_files('stubs') if os.path.isdir('stubs') else [])
keep, out, first = list(main), sys.argv[sys.argv.index('--out') + 1] if '--out' in sys.argv else tempfile.mkdtemp(), True
while True:
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    with open(out + '/args', 'w') as f:
        f.write('\n'.join(keep + always))
    r = subprocess.run(['javac', '-J-Xmx4g', '-d', out, '-cp', cp, '-proc:none', '-implicit:none', '-nowarn',
                        '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '--release', '17', '@' + out + '/args'],
                       capture_output=True, text=True)
    if first and '--errors' in sys.argv:
        open(sys.argv[sys.argv.index('--errors') + 1], 'w').write(r.stderr)
    first = False
    bad = {m.group(1) for m in re.finditer(r'^(\S+\.java):\d+: error:', r.stderr, re.M)}
    print(f'{len(keep)} files, {len(bad)} with errors', file=sys.stderr)
    if r.returncode == 0:
        break
    if not bad & set(keep):
        sys.exit(r.stderr[-5000:])
    keep = [k for k in keep if k not in bad]
dropped = [m[len('src/main/java/'):] for m in main if m not in keep]
print(f'{len(keep)} compile, {len(main) - len(keep)} left out', file=sys.stderr)
if '--no-pom' in sys.argv:
    sys.exit(0)
pom = open('pom.xml').read()
lines = ''.join(f'            <exclude>{d}</exclude>\n' for d in dropped)
pom = re.sub(r'(<!-- excludes:begin -->\n).*?(<!-- excludes:end -->)', lambda m: m.group(1) + lines + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
