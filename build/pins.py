#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins each resource that src/main/res defines, and that one of the
first commit's R$x.java files lists, to the number that file gives (aapt then writes that value into every R).
An id that a layout only names with @+id/ is also declared here, since aapt pins only defined resources.
Run by build/prepare.sh before aapt."""
import os, re, sys
from collections import defaultdict, Counter

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
java = os.path.join(top, 'src/main/java')
res = os.path.join(top, 'src/main/res')
out = os.path.join(res, 'values/public.xml')

# numbers from the R$x.java files: type -> name -> Counter(value)
numbers = defaultdict(lambda: defaultdict(Counter))
root_r = os.path.join(java, 'com/torribex/vchat')
for d, _, files in os.walk(java):
    for f in files:
        m = re.match(r'R\$(\w+)(?:\.\d+)?\.java$', f)
        if not m:
            continue
        weight = 2 if d == root_r else 1
        for name, value in re.findall(r'static\s+final\s+int\s+(\w+)\s*(?:/\*.*?\*/)?\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', open(os.path.join(d, f)).read()):
            numbers[m.group(1)][name][int(value, 0)] += weight

# what src/main/res defines: type -> names
defined = defaultdict(set)
layout_ids = set()
value_tags = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'array': 'array',
              'string-array': 'array', 'integer-array': 'array', 'bool': 'bool', 'integer': 'integer',
              'attr': 'attr', 'drawable': 'drawable', 'plurals': 'plurals', 'fraction': 'fraction'}
for d in sorted(os.listdir(res)) if os.path.isdir(res) else []:
    path = os.path.join(res, d)
    kind = d.split('-')[0]
    for f in sorted(os.listdir(path)):
        text = open(os.path.join(path, f), errors='ignore').read() if f.endswith('.xml') else ''
        if kind == 'values':
            if f == 'public.xml':
                continue
            for tag, name in re.findall(r'<([\w-]+)\s[^>]*?name="([^"]+)"', text):
                if tag in value_tags:
                    defined[value_tags[tag]].add(name.replace('.', '_'))
            for t, name in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text) + \
                           [(t, n) for n, t in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', text)]:
                defined[t].add(name)
        else:
            defined[kind].add(re.sub(r'(\.9)?\.\w+$', '', f))
        layout_ids.update(re.findall(r'@\+id/(\w+)', text))

lines, declare = [], []
for t in sorted(defined.keys() | ({'id'} if layout_ids else set())):
    names = defined[t] | (layout_ids if t == 'id' else set())
    used, type_byte = set(), None
    for name in sorted(names):
        if name not in numbers.get(t, {}):
            continue
        value = numbers[t][name].most_common(1)[0][0]
        if type_byte is None:
            type_byte = value >> 16
        if value >> 16 != type_byte or value in used:
            print('pins.py: not pinned, number taken or of another type: %s/%s 0x%08x' % (t, name, value), file=sys.stderr)
            continue
        used.add(value)
        if t == 'id' and name not in defined['id']:
            declare.append('    <item type="id" name="%s" />' % name)
        lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (t, name, value))

text = '<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by build/pins.py: do not edit. -->\n<resources>\n' + \
       '\n'.join(declare + lines) + ('\n' if declare or lines else '') + '</resources>\n'
if not os.path.exists(out) or open(out).read() != text:
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, 'w').write(text)
