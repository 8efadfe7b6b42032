#!/usr/bin/env python3
"""Site extractor for the missing constant-table classes.

Usage: python3 extract.py [SRC_DIR] [OUT_DIR]
  SRC_DIR defaults to src/main/java, OUT_DIR to target/tables

Reads every *.java file (read-only), lexes it (jlex), parses each statement
that mentions a table class (jexpr) and writes JSON files to OUT_DIR:

  discovery.json  index arrays, data-table classes, declared types, clashes
  sites.json      one record per index-array reference  C.arr[K]
  accesses.json   one record per data-table element access  T.member[...]
  calls.json      one record per call  T.method(...)  on a table class
  bare.json       one record per other member reference (T.member not indexed/called)
  concats.json    one record per string concatenation holding >= 1 piece
  errors.json     statements that could not be parsed
  comments.json   every comment with file/line and the table members on the
                  statement lines next to it

Record fields of sites.json:
  id file line col family k offset form container table access role sub
  detail concat (piece's concatenation id) stmt (statement id)
"""
import sys, os, re, json, glob, collections
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import jlex, jexpr

SRC = sys.argv[1] if len(sys.argv) > 1 else 'src/main/java'
OUT = sys.argv[2] if len(sys.argv) > 2 else 'target/tables'
os.makedirs(OUT, exist_ok=True)

JAVA_LANG = set('''String Math Integer Long Short Byte Character Boolean Double Float Number Object
System Thread Class Enum StringBuilder StringBuffer Runtime Exception RuntimeException Error
Iterable Comparable CharSequence Void Override Deprecated SuppressWarnings FunctionalInterface
SafeVarargs Throwable IllegalArgumentException IllegalStateException NullPointerException
ArrayIndexOutOfBoundsException IndexOutOfBoundsException ClassCastException
NumberFormatException UnsupportedOperationException InterruptedException CloneNotSupportedException
ArithmeticException StrictMath Process ProcessBuilder ThreadLocal ClassLoader SecurityException
OutOfMemoryError StackOverflowError AssertionError Cloneable Runnable AutoCloseable Appendable
Readable Record Package Module'''.split())


def load(path):
    s = open(path, encoding='utf-8').read()
    toks, coms = jlex.tokenize(s)
    P = jlex.match_brackets(toks)
    return s, toks, coms, P


# ---------------------------------------------------------------------------
# pass 1: lex everything, collect declared types and imports
files = sorted(glob.glob(os.path.join(SRC, '*.java')))
# The generated table classes (tables/generate.py writes them) are not scanned:
# they hold no sites, and their declarations would hide the index classes.
GENERATED = set('''Area base Codes ConstantPool Constants Consts Counts Enc EncodedStrings Index
IndexTable Indices Int Languages Literals LocalizedText Lookup Main OffsetTable Offsets Pool RString
Strings TableData TextTable Texts ValueTable'''.split())
files = [f for f in files if os.path.basename(f)[:-len('.java')] not in GENERATED]
DATA = {}
declared = collections.defaultdict(list)      # type name -> [file]
imports = collections.defaultdict(list)       # simple name -> [(file, fq)]
for f in files:
    fn = os.path.basename(f)
    s, toks, coms, P = load(f)
    DATA[fn] = (s, toks, coms, P)
    for i, t in enumerate(toks[:-1]):
        if t.kind == 'kw' and t.text in ('class', 'interface', 'enum', 'record') and toks[i + 1].kind == 'id':
            if i > 0 and toks[i - 1].text == '.':
                continue  # X.class
            declared[toks[i + 1].text].append(fn)
        if t.kind == 'kw' and t.text == 'import':
            j = i + 1
            parts = []
            while toks[j].text != ';':
                parts.append(toks[j].text)
                j += 1
            fq = ''.join(parts)
            imports[fq.split('.')[-1]].append((fn, fq))


def qualifier_ok(toks, i):
    """token i is an identifier used as the head of a qualified name."""
    if toks[i].kind != 'id' or i + 2 >= len(toks) or toks[i + 1].text != '.':
        return False
    if i > 0 and toks[i - 1].text in ('.', '::'):
        return False
    return True


def in_import(toks, i):
    j = i
    while j >= 0 and toks[j].text not in (';', '{', '}'):
        if toks[j].text in ('import', 'package'):
            return True
        j -= 1
    return False


# ---------------------------------------------------------------------------
# pass 2: discover index arrays  (C.arr[INT] used mostly inside other brackets)
lit_idx = collections.Counter()
lit_idx_inside = collections.Counter()
for fn, (s, toks, coms, P) in DATA.items():
    for i in range(len(toks) - 5):
        if qualifier_ok(toks, i) and toks[i].text[0].isupper() and toks[i + 2].kind == 'id' \
                and toks[i + 3].text == '[' and toks[i + 4].kind == 'num' and toks[i + 5].text == ']' \
                and jlex.is_int_literal(toks[i + 4].text):
            key = (toks[i].text, toks[i + 2].text)
            lit_idx[key] += 1
            # is it inside a bracket pair whose content is index-like?
            o = jexpr.enclosing_open(toks, P, i)
            if o >= 0 and toks[o].text in '[(' :
                lit_idx_inside[key] += 1
INDEX_ARRAYS = set()
for key, n in lit_idx.items():
    if n >= 20 and key[0] not in declared and key[0] not in JAVA_LANG and lit_idx_inside[key] >= 0.8 * n:
        INDEX_ARRAYS.add(key)
INDEX_CLASSES = {c for c, _ in INDEX_ARRAYS}


# pass 3: data-table classes: C.member[ ... index ref or data access ... ]
def bracket_has(toks, o, c, classes_members, classes):
    for j in range(o + 1, c):
        if qualifier_ok(toks, j) and toks[j].text in classes and toks[j + 2].kind == 'id':
            if classes_members is None or (toks[j].text, toks[j + 2].text) in classes_members:
                if toks[j + 3].text == '[':
                    return True
    return False


def declared_vars(toks):
    """Rough set of variable/field/parameter names declared in a file."""
    out = set()
    for i in range(1, len(toks) - 1):
        if toks[i].kind != 'id':
            continue
        p, n = toks[i - 1], toks[i + 1]
        if (p.kind == 'id' or (p.kind == 'kw' and p.text in jexpr.PRIMS) or p.text in (']', '>')) \
                and n.text in ('=', ';', ',', ')', ':', '['):
            if p.text == ']' and toks[i - 2].text != '[':
                continue  # a[i] x  -- not a declaration
            out.add(toks[i].text)
    return out


DECLARED_VARS = {fn: declared_vars(d[1]) for fn, d in DATA.items()}

DATA_CLASSES = set()
changed = True
while changed:
    changed = False
    for fn, (s, toks, coms, P) in DATA.items():
        for i in range(len(toks) - 3):
            if qualifier_ok(toks, i) and toks[i + 2].kind == 'id' and toks[i].text not in DECLARED_VARS[fn] \
                    and toks[i + 3].text == '[' and toks[i].text not in DATA_CLASSES \
                    and (toks[i].text, toks[i + 2].text) not in INDEX_ARRAYS:
                o = i + 3
                c = P[o]
                if bracket_has(toks, o, c, INDEX_ARRAYS, INDEX_CLASSES) or \
                        bracket_has(toks, o, c, None, DATA_CLASSES):
                    DATA_CLASSES.add(toks[i].text)
                    changed = True
TABLE_CLASSES = DATA_CLASSES | INDEX_CLASSES


# ---------------------------------------------------------------------------
# statement finding and parsing
def build_encl(toks, P):
    encl = [-1] * len(toks)
    stack = []
    for i, t in enumerate(toks):
        if t.kind == 'op' and t.text in ')]}':
            stack.pop()
        encl[i] = stack[-1] if stack else -1
        if t.kind == 'op' and t.text in '([{':
            stack.append(i)
    return encl


def brace_is_expr(toks, P, encl, o):
    """o is '{': True if it is an array initializer."""
    p = toks[o - 1].text if o > 0 else ''
    if p in ('=', ']'):
        return True
    if p in (',', '{', '(') :
        e = encl[o]
        if e >= 0 and toks[e].text == '{':
            return brace_is_expr(toks, P, encl, e)
        if p == '(' or (e >= 0 and toks[e].text == '(' and e > 0 and toks[e - 1].kind == 'id'):
            return True  # annotation array value @A({..}) or call arg (invalid java but harmless)
    return False


def region_of(toks, P, encl, i):
    """Return (region_open_index, top_index): region is the nearest enclosing
    control paren / block brace (-1 = file); top is the outermost token or opener
    inside the region that contains i."""
    top = i
    o = encl[i]
    while o >= 0:
        t = toks[o].text
        if t == '(':
            if o > 0 and toks[o - 1].kind == 'kw' and toks[o - 1].text in jexpr.CONTROL:
                return o, top
        elif t == '{':
            if not brace_is_expr(toks, P, encl, o):
                return o, top
        top = o
        o = encl[o]
    return -1, top


class FileCtx:
    def __init__(self, fn):
        self.fn = fn
        self.s, self.toks, self.coms, self.P = DATA[fn]
        self.encl = build_encl(self.toks, self.P)
        self.parser = jexpr.Parser(self.toks, self.P)
        self.cache = {}
        self.errors = []

    def stmt(self, i):
        """Return (stmt_key, root_node, nodes_by_start, ctxinfo) for token i or None."""
        toks, P = self.toks, self.P
        region, top = region_of(toks, P, self.encl, i)
        st, b = jexpr.segment_start(toks, P, top, through_groups=True)
        # segment_start stops at unmatched openers; at region level the only
        # unmatched opener left of top is the region itself.
        key = (region, st)
        if key in self.cache:
            return self.cache[key]
        decl = jexpr.decl_prefix(toks, P, st, self.parser)
        pstart = decl[2] if decl else st
        end = P[region] if region >= 0 else len(toks)
        info = {'region': region, 'start': st, 'boundary': b, 'decl': decl[:2] if decl else None}
        try:
            root, nxt = self.parser.parse_expr(pstart, end, 0)
            info['end'] = nxt
        except (jexpr.ParseError, KeyError, IndexError, TypeError, AssertionError) as ex:
            self.errors.append({'file': self.fn, 'line': toks[st].line, 'start_tok': st,
                                'msg': str(ex), 'text': stmt_text(toks, st, min(end, st + 60))})
            self.cache[key] = None
            return None
        bystart = collections.defaultdict(list)
        for n in root.walk():
            bystart[n.s].append(n)
        res = (key, root, bystart, info)
        self.cache[key] = res
        return res


def stmt_text(toks, a, b):
    out = []
    for j in range(a, b):
        out.append(toks[j].text)
    return ' '.join(out)


def ntext(fc, n, maxlen=120):
    if n is None:
        return ''
    t = stmt_text(fc.toks, n.s, n.e)
    t = re.sub(r' ?([.\[\]()]) ?', r'\1', t)
    return t if len(t) <= maxlen else t[:maxlen] + '...'


# ---------------------------------------------------------------------------
# node predicates
def strip_paren_up(n):
    """climb from n through enclosing paren nodes; return (top, parent)."""
    while n.parent is not None and n.parent.kind == 'paren':
        n = n.parent
    return n, n.parent


def strip_paren_down(n):
    while n is not None and n.kind == 'paren':
        n = n.kids[0]
    return n


CUR_TABLES = set()  # table classes not shadowed by a variable in the current file
CUR_ALIAS = {}   # token index -> (cls, member) for local alias variables of the current file


def table_field(n):
    """n is field node T.member with T a table class -> (T, member); also a
    name node that is a local alias of such a member (int[] codes = T.codeTable)."""
    if n is not None and n.kind == 'field' and n.kids[0] is not None and n.kids[0].kind == 'name' \
            and n.kids[0].info['name'] in CUR_TABLES:
        return n.kids[0].info['name'], n.info['name']
    if n is not None and n.kind == 'name' and n.s in CUR_ALIAS:
        return CUR_ALIAS[n.s]
    return None


def decl_type_before(toks, j):
    """type text of a declaration whose variable name is token j, or None (plain assignment)."""
    k = j - 1
    dims = ''
    while k > 0 and toks[k].text == ']' and toks[k - 1].text == '[':
        dims += '[]'
        k -= 2
    if toks[k].kind == 'id' or (toks[k].kind == 'kw' and toks[k].text in jexpr.PRIMS):
        if toks[k - 1].text in (';', '{', '}', 'final', '(') or toks[k - 1].kind == 'kw':
            return toks[k].text + dims
    return None


def find_aliases(fc):
    """Local variables initialised/assigned from a bare table member:
    'int[] codes = T.codeTable;'  'codes = T.codeTable;'.  Returns
    (token->member map, list of alias declarations)."""
    toks, P = fc.toks, fc.P
    decls = []
    amap = {}
    for i in range(len(toks) - 5):
        if toks[i].text == '=' and toks[i + 2].text == '.' and toks[i + 1].text in TABLE_CLASSES \
                and toks[i + 3].kind == 'id' and toks[i + 4].text == ';' and toks[i - 1].kind == 'id':
            name = toks[i - 1].text
            mem = (toks[i + 1].text, toks[i + 3].text)
            blk = fc.encl[i]
            end = fc.P[blk] if blk >= 0 else len(toks)
            decls.append({'file': fc.fn, 'line': toks[i].line, 'name': name, 'member': '%s.%s' % mem,
                          'decl_type': decl_type_before(toks, i - 1), 'uses': 0})
            for j in range(i + 5, end):
                if toks[j].text == name and toks[j].kind == 'id' and toks[j - 1].text not in ('.', '::'):
                    if toks[j + 1].text == '=' and toks[j + 2].text not in TABLE_CLASSES:
                        break  # re-assigned to something else
                    if toks[j + 1].text == '[':
                        amap[j] = mem
                        decls[-1]['uses'] += 1
    return amap, decls


def table_access(n):
    """n is index node T.member[expr] -> (T, member)."""
    n = strip_paren_down(n)
    if n is not None and n.kind == 'index':
        return table_field(n.kids[0])
    return None


def index_ref(n):
    n = strip_paren_down(n)
    ta = table_access(n)
    if ta and ta in INDEX_ARRAYS:
        ix = strip_paren_down(n.kids[1])
        if ix.kind == 'lit' and jlex.is_int_literal(ix.info['value']):
            return ta, jlex.int_value(ix.info['value'])
        lin = linear(ix)
        if lin is not None and lin[0] == 0:
            return ta, lin[1], 'folded:' + lin[2]
    return None


def table_call(n):
    n = strip_paren_down(n)
    if n is not None and n.kind == 'call' and n.kids[0] is not None and n.kids[0].kind == 'name' \
            and n.kids[0].info['name'] in CUR_TABLES:
        return n.kids[0].info['name'], n.info['name']
    return None


def decoder_of(n):
    """If access node n is the single argument of a table-class call, return
    (call node, 'Class.method')."""
    top, p = strip_paren_up(n)
    if p is not None and p.kind == 'call' and p.kids[0] is not None and p.kids[0].kind == 'name' \
            and p.kids[0].info['name'] in CUR_TABLES and top in p.kids[1:]:
        return p, '%s.%s' % (p.kids[0].info['name'], p.info['name']), p.info['nargs'], p.kids.index(top) - 1
    return None


def linear(n):
    """Evaluate index expression: returns (coef_of_IDX, const, form) or None."""
    n0 = n
    if n.kind == 'paren':
        return linear(n.kids[0])
    if index_ref(n):
        return (1, 0, 'IDX')
    if n.kind == 'lit' and jlex.is_int_literal(n.info['value']):
        v = jlex.int_value(n.info['value'])
        return (0, v, 'N')
    if n.kind == 'unary' and n.info['op'] in '+-':
        r = linear(n.kids[0])
        if r is None:
            return None
        sg = -1 if n.info['op'] == '-' else 1
        return (sg * r[0], sg * r[1], n.info['op'] + r[2])
    if n.kind == 'bin' and n.info['op'] in ('+', '-'):
        a, b = linear(n.kids[0]), linear(n.kids[1])
        if a is None or b is None:
            return None
        sg = -1 if n.info['op'] == '-' else 1
        return (a[0] + sg * b[0], a[1] + sg * b[1], a[2] + ' ' + n.info['op'] + ' ' + b[2])
    return None


# string-ish operand classification for concatenation analysis
def operand_kind(n):
    n = strip_paren_down(n)
    if n is None:
        return 'none'
    if n.kind == 'call':
        tc = table_call(n)
        if tc:
            if n.info['nargs'] == 1 and table_access(n.kids[1]):
                return 'piece'
            if n.info['nargs'] == 0:
                return 'tconst:%s.%s()' % tc
            return 'tcall:%s.%s' % tc
        return 'call:' + n.info['name']
    if n.kind == 'lit':
        return 'lit:' + n.info['lk']
    if table_access(n):
        return 'taccess:%s.%s' % table_access(n)
    if n.kind == 'field' and table_field(n):
        return 'tfield:%s.%s' % table_field(n)
    return n.kind


def plus_chain_top(n):
    """Highest ancestor reachable from n through '+' nodes (parens transparent
    only between two '+')."""
    cur = n
    while True:
        top, p = strip_paren_up(cur)
        if p is not None and p.kind == 'bin' and p.info['op'] == '+':
            cur = p
            continue
        return cur


def plus_operands(n, out):
    m = n
    if m.kind == 'bin' and m.info['op'] == '+':
        plus_operands(m.kids[0], out)
        plus_operands(m.kids[1], out)
    elif m.kind == 'paren' and strip_paren_down(m).kind == 'bin' and strip_paren_down(m).info['op'] == '+' \
            and is_string_chain(strip_paren_down(m)):
        plus_operands(strip_paren_down(m), out)
    else:
        out.append(m)
    return out


def is_string_chain(n):
    ops = []
    m = n
    while m.kind == 'bin' and m.info['op'] == '+':
        ops.append(m.kids[1])
        m = m.kids[0]
    ops.append(m)
    for o in ops:
        k = operand_kind(o)
        if k == 'piece' or k.startswith('lit:str') or k.startswith('lit:chr') and False or k.startswith('tconst'):
            return True
        if k == 'bin' and strip_paren_down(o).info['op'] == '+' and is_string_chain(strip_paren_down(o)):
            return True
    return False


# ---------------------------------------------------------------------------
def root_context(fc, info, root):
    """Context of a statement root (what the whole segment is)."""
    toks = fc.toks
    if info['decl']:
        t, name = info['decl']
        reg = info['region']
        if reg >= 0 and toks[reg].text == '(' and toks[reg - 1].text == 'for':
            return {'kind': 'for-init', 'type': t, 'name': name, 'where': 'local'}
        where = 'field' if reg >= 0 and is_class_body(fc, reg) else 'local'
        return {'kind': 'init', 'type': t, 'name': name, 'where': where}
    b = info['boundary']
    region = info['region']
    if region >= 0 and toks[region].text == '(':
        kw = toks[region - 1].text
        part = 0
        if kw == 'for':
            j = info['start'] - 1
            while j > region:
                if toks[j].text == ';' and fc.encl[j] == region:
                    part += 1
                j -= 1
            return {'kind': 'for-' + ['init', 'cond', 'update'][min(part, 2)]}
        return {'kind': kw + '-cond' if kw in ('if', 'while') else kw + '-subject'}
    if b >= 0:
        bt = toks[b].text
        if bt in ('return', 'throw', 'case', 'assert', 'yield'):
            return {'kind': bt}
        if bt == '->':
            return {'kind': 'lambda-or-arrow-body'}
        if bt == ':':
            return {'kind': 'after-colon'}
        if bt == 'else' or bt == 'do':
            return {'kind': 'stmt'}
    return {'kind': 'stmt'}


def is_class_body(fc, o):
    """brace o opens a class/enum/interface body?"""
    toks = fc.toks
    j = o - 1
    # walk back over the header until ; { } or keyword class/enum/interface
    depth = 0
    while j >= 0:
        t = toks[j]
        if t.text in (';', '{', '}'):
            return False
        if t.text == ')':
            # method or anonymous class: new X(...) { -> class body
            op = fc.P[j]
            k = op - 1
            while k >= 0 and toks[k].kind == 'id' or (k >= 0 and toks[k].text in ('.', '>', '<')):
                k -= 1
            return k >= 0 and toks[k].text == 'new'
        if t.kind == 'kw' and t.text in ('class', 'interface', 'enum', 'record'):
            return True
        j -= 1
    return False


def ctx_desc(fc, n, info, root):
    """Describe the immediate syntactic context of value node n."""
    top, p = strip_paren_up(n)
    par = top is not n
    if p is None:
        d = root_context(fc, info, root)
        d['root'] = True
        return d
    k = p.kind
    if k == 'bin':
        side = 'L' if p.kids[0] is top else 'R'
        other = p.kids[1] if side == 'L' else p.kids[0]
        return {'kind': 'bin', 'op': p.info['op'], 'side': side, 'other': operand_kind(other),
                'other_text': ntext(fc, other, 80), 'node': p}
    if k == 'unary':
        return {'kind': 'unary', 'op': p.info['op'], 'node': p}
    if k == 'cast':
        return {'kind': 'cast', 'type': p.info['type'], 'node': p}
    if k == 'call':
        if p.kids[0] is top:
            return {'kind': 'receiver', 'method': p.info['name'], 'node': p}
        idx = p.kids.index(top) - 1
        tgt = p.kids[0]
        return {'kind': 'arg', 'callee': p.info['name'], 'argi': idx, 'nargs': p.info['nargs'],
                'target': ntext(fc, tgt, 60) if tgt is not None else '', 'node': p}
    if k == 'new':
        kids = p.kids
        idx = kids.index(top)
        if p.info.get('inner'):
            idx -= 1
        return {'kind': 'arg', 'callee': 'new ' + (p.info.get('type') or '?'), 'argi': idx,
                'nargs': len(kids) - (1 if p.info.get('inner') else 0), 'target': '', 'node': p}
    if k == 'newarr':
        if p.kids[-1] is top:
            return {'kind': 'arrinit-of-new', 'type': p.info['type'], 'node': p}
        return {'kind': 'dim', 'type': p.info['type'], 'node': p}
    if k == 'index':
        if p.kids[0] is top:
            return {'kind': 'indexed', 'node': p}
        arr = p.kids[0]
        ta = table_field(strip_paren_down(arr))
        return {'kind': 'index', 'array': ntext(fc, arr, 60), 'table': '%s.%s' % ta if ta else None, 'node': p}
    if k == 'assign':
        if p.kids[0] is top:
            return {'kind': 'assign-lhs', 'op': p.info['op'], 'node': p}
        return {'kind': 'assign', 'op': p.info['op'], 'lhs': ntext(fc, p.kids[0], 60), 'node': p}
    if k == 'cond':
        pos = ['test', 'then', 'else'][p.kids.index(top)]
        return {'kind': 'ternary-' + pos, 'node': p}
    if k == 'arrinit':
        return {'kind': 'arrinit', 'pos': p.kids.index(top), 'n': len(p.kids), 'node': p}
    if k == 'field':
        return {'kind': 'field-of', 'name': p.info['name'], 'node': p}
    if k == 'lambda':
        return {'kind': 'lambda-body', 'node': p}
    if k == 'instanceof':
        return {'kind': 'instanceof', 'node': p}
    return {'kind': k, 'node': p}


def outer_ctx(fc, n, info, root, maxdepth=12):
    """Chain of contexts from n upwards (list of dicts without nodes)."""
    out = []
    cur = n
    for _ in range(maxdepth):
        d = ctx_desc(fc, cur, info, root)
        node = d.pop('node', None)
        out.append(d)
        if node is None:
            break
        cur = node
    return out


def tok_id(fc, i):
    t = fc.toks[i]
    return '%s:%d:%d' % (fc.fn, t.line, t.col)


def append_chain_top(n):
    """If n (through parens) is the argument of x.append(n) and that call is part
    of a chain a.append(..).append(..), return the outermost call node."""
    top, p = strip_paren_up(n)
    if p is None or p.kind != 'call' or p.info['name'] != 'append' or p.kids[0] is top:
        return None
    cur = p
    while True:
        t2, p2 = strip_paren_up(cur)
        if p2 is not None and p2.kind == 'call' and p2.info['name'] == 'append' and p2.kids[0] is t2:
            cur = p2
            continue
        return cur


def append_base(n):
    """receiver at the bottom of an append chain."""
    while n is not None and n.kind == 'call' and n.info['name'] == 'append' and n.kids[0] is not None:
        n = strip_paren_down(n.kids[0])
    return n


def arrinit_of(n):
    top, p = strip_paren_up(n)
    if p is not None and p.kind == 'arrinit':
        return p, p.kids.index(top)
    return None


def summarize_ctx(d):
    k = d['kind']
    if k == 'bin':
        return 'bin %s%s' % (d['op'], d['side'])
    if k == 'arg':
        return 'arg %s#%d' % (d['callee'], d['argi'])
    if k == 'init':
        return 'init %s' % d['type']
    return k


# ---------------------------------------------------------------------------
# main extraction
sites, accesses, calls, bares, concats, errors, comments = [], [], [], [], {}, [], []
member_refs = collections.Counter()
member_files = collections.defaultdict(set)
access_by_key = {}
concat_members = collections.defaultdict(list)
stmt_ids = {}

alias_decls = []
append_chains, append_chains_seen, arrinits, arrinits_seen = [], set(), [], set()
for fn in sorted(DATA):
    fc = FileCtx(fn)
    toks = fc.toks
    CUR_ALIAS.clear()
    CUR_TABLES.clear()
    CUR_TABLES.update(TABLE_CLASSES - DECLARED_VARS[fn])
    amap, adecls = find_aliases(fc)
    CUR_ALIAS.update(amap)
    alias_decls.extend(adecls)
    for i in range(len(toks) - 2):
        via_alias = i in CUR_ALIAS
        if not via_alias and not (toks[i].text in TABLE_CLASSES and qualifier_ok(toks, i) and toks[i + 2].kind == 'id'
                                  and toks[i].text not in DECLARED_VARS[fn]):
            continue
        if in_import(toks, i):
            continue
        if via_alias:
            cls, mem = CUR_ALIAS[i]
        else:
            cls, mem = toks[i].text, toks[i + 2].text
        member_refs[(cls, mem)] += 1
        member_files[(cls, mem)].add(fn)
        st = fc.stmt(i)
        loc = {'file': fn, 'line': toks[i].line, 'col': toks[i].col}
        if via_alias:
            loc['alias'] = toks[i].text
        if st is None:
            rec = dict(loc, cls=cls, member=mem, parse='error')
            nxt = toks[i + 3].text if i + 3 < len(toks) else ''
            if (cls, mem) in INDEX_ARRAYS and nxt == '[':
                rec.update(family='%s.%s' % (cls, mem), k=jlex.int_value(toks[i + 4].text) if toks[i+4].kind == 'num' else None,
                           role='unparsed')
                sites.append(rec)
            else:
                bares.append(rec)
            continue
        key, root, bystart, info = st
        sid = stmt_ids.setdefault((fn, key), len(stmt_ids))
        if not (root.s <= i < root.e):
            errors.append({'file': fn, 'line': toks[i].line, 'msg': 'site outside parsed statement',
                           'text': stmt_text(toks, info['start'], info['start'] + 40)})
            continue
        name_node = None
        for nd in bystart[i]:
            if nd.kind == 'name' and nd.e == i + 1:
                name_node = nd
        if name_node is None or name_node.parent is None:
            errors.append({'file': fn, 'line': toks[i].line, 'msg': 'no node for site'})
            continue
        fnode = name_node if via_alias else name_node.parent  # field, call, or alias name
        loc['stmt'] = sid
        if fnode.kind == 'call':
            # T.method(args)
            args = [operand_kind(a) for a in fnode.kids[1:]]
            chain = outer_ctx(fc, fnode, info, root)
            top = plus_chain_top(fnode)
            cid = None
            if top is not fnode and is_string_chain(strip_paren_down(top)):
                cid = tok_id(fc, top.s)
            calls.append(dict(loc, cls=cls, method=mem, nargs=fnode.info['nargs'], args=args,
                              arg_text=[ntext(fc, a, 80) for a in fnode.kids[1:]],
                              ctx=chain[:4], concat=cid))
            continue
        if fnode.kind not in ('field', 'name'):
            errors.append({'file': fn, 'line': toks[i].line, 'msg': 'unexpected parent ' + fnode.kind})
            continue
        par = fnode.parent
        if par is not None and par.kind == 'index' and par.kids[0] is fnode:
            acc = par
            ixn = acc.kids[1]
            if (cls, mem) in INDEX_ARRAYS:
                # index-array reference
                k = index_ref(acc)
                rec = dict(loc, id=tok_id(fc, i), family='%s.%s' % (cls, mem), k=k[1] if k else None)
                if k and len(k) > 2:
                    rec['k_expr'] = ntext(fc, acc.kids[1])
                if not k:
                    rec.update(role='index-array-nonliteral', detail=ntext(fc, acc))
                    sites.append(rec)
                    continue
                # climb through +/- with constants and parens
                e = acc
                while True:
                    t2, p2 = strip_paren_up(e)
                    if p2 is not None and ((p2.kind == 'bin' and p2.info['op'] in '+-' and
                                            linear(p2) is not None) or
                                           (p2.kind == 'unary' and p2.info['op'] in '+-' and linear(p2) is not None)):
                        e = p2
                        continue
                    break
                lin = linear(e)
                rec['offset'] = lin[1] if lin and lin[0] == 1 else None
                rec['form'] = re.sub(r'\d+', 'N', lin[2]) if lin else None
                rec['coef'] = lin[0] if lin else None
                t2, p2 = strip_paren_up(e)
                rec['site_text'] = ntext(fc, e, 80)
                if p2 is not None and p2.kind == 'index' and p2.kids[1] is t2:
                    tf = table_field(strip_paren_down(p2.kids[0]))
                    if tf and tf not in INDEX_ARRAYS:
                        rec['container'] = 'table'
                        rec['table'] = '%s.%s' % tf
                        rec['access'] = tok_id(fc, p2.s)
                    else:
                        rec['container'] = 'slot'
                        rec['array'] = ntext(fc, p2.kids[0], 60)
                        d = ctx_desc(fc, p2, info, root)
                        dn = d.pop('node', None)
                        rec['slot_use'] = d
                        if d['kind'] == 'assign-lhs' and dn is not None:
                            rec['slot_assigned'] = ntext(fc, dn.kids[1], 60)
                        if d['kind'] == 'cast':
                            rec['slot_cast'] = d['type']
                elif p2 is not None and p2.kind == 'newarr' and t2 in p2.kids[:-1]:
                    rec['container'] = 'newarr'
                    rec['elem_type'] = p2.info['type']
                    d = ctx_desc(fc, p2, info, root)
                    d.pop('node', None)
                    rec['new_ctx'] = d
                else:
                    rec['container'] = 'other'
                    chain = outer_ctx(fc, e, info, root)
                    rec['ctx'] = chain[:4]
                    rec['root'] = chain[-1]
                sites.append(rec)
                continue
            # data-table element access
            arec = dict(loc, table='%s.%s' % (cls, mem), id=tok_id(fc, acc.s))
            ir = index_ref(ixn)
            lin = linear(ixn)
            inner = strip_paren_down(ixn)
            if lin is not None and lin[0] == 1:
                arec['index'] = 'idx'
            elif lin is not None and lin[0] == 0:
                arec['index'] = 'literal'
                arec['literal'] = lin[1]
            elif table_access(inner):
                arec['index'] = 'nested'
                arec['inner'] = '%s.%s' % table_access(inner)
                arec['inner_id'] = tok_id(fc, inner.s)
            else:
                arec['index'] = 'expr'
                arec['index_text'] = ntext(fc, ixn)
            dec = decoder_of(acc)
            v = acc
            if dec:
                v = dec[0]
                arec['decoder'] = dec[1]
                arec['decoder_nargs'] = dec[2]
                arec['decoder_argi'] = dec[3]
            chain = outer_ctx(fc, v, info, root)
            arec['ctx'] = chain[:6]
            arec['root'] = chain[-1]
            if not dec:
                # int element that ends up (possibly after arithmetic) inside a string concatenation
                cur = v
                while cur.parent is not None and (cur.parent.kind == 'paren' or
                                                  (cur.parent.kind == 'bin' and cur.parent.info['op'] in '+-*/%') or
                                                  (cur.parent.kind == 'unary' and cur.parent.info['op'] in '+-')):
                    cur = cur.parent
                    if cur.kind == 'bin' and cur.info['op'] == '+' and is_string_chain(cur):
                        arec['in_string_concat'] = tok_id(fc, plus_chain_top(cur).s)
                        break
            # concat grouping for pieces
            top = plus_chain_top(v)
            grp = v
            if top is not v and is_string_chain(strip_paren_down(top)):
                cid = tok_id(fc, top.s)
                arec['concat'] = cid
                ops = plus_operands(strip_paren_down(top), [])
                for pos, o in enumerate(ops):
                    if o.s <= v.s and v.e <= o.e:
                        arec['concat_pos'] = pos
                grp = top
                if cid not in concats:
                    kinds = [operand_kind(o) for o in ops]
                    oc = outer_ctx(fc, top, info, root)
                    rec = {'id': cid, 'file': fn, 'line': toks[top.s].line,
                           'end_line': toks[top.e - 1].line,
                           'operands': kinds, 'n_operands': len(kinds),
                           'n_pieces': sum(1 for x in kinds if x == 'piece'),
                           'ctx': oc[:3], 'root': oc[-1], 'stmt': sid}
                    ac = append_chain_top(top)
                    if ac is not None:
                        rec['append_chain'] = tok_id(fc, ac.s)
                    ai = arrinit_of(top)
                    if ai is not None:
                        rec['arrinit'] = tok_id(fc, ai[0].s)
                        rec['arrinit_pos'] = ai[1]
                    concats[cid] = rec
            elif dec:
                arec['concat'] = None
            if dec:
                ac = append_chain_top(grp)
                if ac is not None:
                    arec['append_chain'] = tok_id(fc, ac.s)
                    if ac.s not in append_chains_seen:
                        append_chains_seen.add(ac.s)
                        base = append_base(ac)
                        args = []
                        cur = ac
                        while cur is not None and cur.kind == 'call' and cur.info['name'] == 'append':
                            args.append(operand_kind(cur.kids[1]) if cur.info['nargs'] == 1 else 'multi')
                            cur = strip_paren_down(cur.kids[0])
                        append_chains.append({'id': tok_id(fc, ac.s), 'file': fn, 'line': toks[ac.s].line,
                                              'receiver': ntext(fc, base, 60), 'args': list(reversed(args)),
                                              'n_appends': len(args)})
                ai = arrinit_of(grp)
                if ai is not None:
                    arec['arrinit'] = tok_id(fc, ai[0].s)
                    arec['arrinit_pos'] = ai[1]
                    if ai[0].s not in arrinits_seen:
                        arrinits_seen.add(ai[0].s)
                        an = ai[0]
                        d0 = ctx_desc(fc, an, info, root)
                        d0.pop('node', None)
                        if d0['kind'] == 'arrinit-of-new':
                            d0 = ctx_desc(fc, an.parent, info, root)
                            d0.pop('node', None)
                        arrinits.append({'id': tok_id(fc, an.s), 'file': fn, 'line': toks[an.s].line,
                                         'n_elems': len(an.kids),
                                         'elems': [operand_kind(k) if k.kind != 'arrinit' else 'arrinit'
                                                   for k in an.kids], 'ctx': d0})
            accesses.append(arec)
            continue
        # bare member reference: T.member not indexed
        chain = outer_ctx(fc, fnode, info, root)
        bares.append(dict(loc, cls=cls, member=mem, ctx=chain[:3], text=ntext(fc, fnode.parent or fnode, 100)))
    errors.extend(fc.errors)
    append_chains_seen.clear()
    arrinits_seen.clear()
    # comments
    for c in fc.coms:
        comments.append({'file': fn, 'line': c.line, 'end_line': c.end_line, 'text': c.text})

# attach roles to accesses and sites --------------------------------------
acc_by_id = {a['id']: a for a in accesses}


def access_role(a):
    ctx = a.get('ctx') or [{}]
    c0 = ctx[0]
    if a.get('decoder'):
        if a.get('decoder_nargs') == 1:
            return 'string', a['decoder']
        return 'decoder-multiarg', a['decoder']
    if c0.get('kind') == 'index' and c0.get('table'):
        return 'object-index', 'index into ' + c0['table']
    if a['index'] == 'nested':
        return 'object', None
    if c0.get('kind') == 'bin' and c0['op'] in ('==', '!=') and c0['other'].startswith('taccess:'):
        return 'bool-pair', c0['op']
    return 'int', summarize_ctx(c0)


for a in accesses:
    a['role'], a['sub'] = access_role(a)

for s in sites:
    if s.get('container') == 'table':
        a = acc_by_id.get(s['access'])
        if a:
            s['role'], s['sub'] = a['role'], a['sub']
            s['concat'] = a.get('concat')
        else:
            s['role'] = 'table?'
    elif s.get('container') == 'newarr':
        s['role'], s['sub'] = 'array-size', s['elem_type']
    elif s.get('container') == 'slot':
        s['role'], s['sub'] = 'slot-index', s['array']
    elif s.get('container') == 'other':
        s['role'], s['sub'] = 'other', summarize_ctx(s['ctx'][0])

disc = {
    'index_arrays': sorted('%s.%s' % k for k in INDEX_ARRAYS),
    'index_array_literal_counts': {'%s.%s' % k: lit_idx[k] for k in INDEX_ARRAYS},
    'data_classes': sorted(DATA_CLASSES),
    'table_classes': sorted(TABLE_CLASSES),
    'clash_declared': {c: declared[c] for c in TABLE_CLASSES if c in declared},
    'clash_imports': {c: imports[c] for c in TABLE_CLASSES if c in imports},
    'clash_java_lang': sorted(c for c in TABLE_CLASSES if c in JAVA_LANG),
    'member_refs': {'%s.%s' % k: v for k, v in sorted(member_refs.items())},
    'member_files': {'%s.%s' % k: sorted(v) for k, v in sorted(member_files.items())},
    'other_literal_index_arrays': {'%s.%s' % k: v for k, v in lit_idx.items() if k not in INDEX_ARRAYS},
    'aliases': alias_decls,
}
for name, obj in [('discovery', disc), ('sites', sites), ('accesses', accesses), ('calls', calls),
                  ('bare', bares), ('concats', list(concats.values())), ('errors', errors),
                  ('comments', comments), ('append_chains', append_chains), ('arrinits', arrinits)]:
    with open(os.path.join(OUT, name + '.json'), 'w') as fh:
        json.dump(obj, fh, indent=None, default=str)
print('files', len(DATA), 'sites', len(sites), 'accesses', len(accesses), 'calls', len(calls),
      'bare', len(bares), 'concats', len(concats), 'errors', len(errors))
print('index arrays', sorted(disc['index_arrays']))
print('data classes', sorted(DATA_CLASSES))
