#!/usr/bin/env python3
# Points the app's files at the one class that stands under several names.
# Each line of src/build/joins/*.tsv is "old.full.Name<TAB>new.full.Name": every `import old.full.Name;`
# and every use of the full name old.full.Name becomes new.full.Name; where the simple names differ
# (a synonym), the files that reached the old name also use the new simple name.
# usage: python3 src/build/join.py
import fcntl, glob, os, re
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..'))
lock = open('src/build/joins/.lock', 'w')
fcntl.flock(lock, fcntl.LOCK_EX)
joins = {}
for f in sorted(glob.glob('src/build/joins/*.tsv')):
    for line in open(f):
        line = line.split('#')[0].strip()
        if line:
            old, new = line.split('\t')[:2]
            joins[old.strip()] = new.strip()
changed = 0
for r, _, fs in os.walk('src/main/java'):
    for fn in fs:
        if not fn.endswith('.java'):
            continue
        p = os.path.join(r, fn)
        src = open(p, encoding='utf-8').read()
        out = src
        for old, new in joins.items():
            if old not in out:
                continue
            full = re.compile(r'(?<![\w.])' + re.escape(old) + r'\b')
            if not full.search(out):
                continue
            os_, ns = old.rsplit('.', 1)[1], new.rsplit('.', 1)[1]
            body = re.compile(r'(?<![\w.])' + re.escape(os_) + r'\b')
            lines = []
            for l in out.split('\n'):
                code, sep, comment = l.partition('//')  # comments stay as written
                code = full.sub(new, code)
                if os_ != ns and not l.startswith('import ') and (full.search(src) or 'import ' + old + ';' in src):
                    code = body.sub(ns, code)
                lines.append(code + sep + comment)
            out = '\n'.join(lines)
        if out != src:
            open(p, 'w', encoding='utf-8').write(out)
            changed += 1
print(f'{len(joins)} joins, {changed} files changed')
