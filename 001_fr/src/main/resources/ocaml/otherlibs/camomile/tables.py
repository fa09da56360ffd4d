#!/usr/bin/env python3
"""Makes UReStrLexer.constants and UReStrParser.constants from uReStrLexer.mll and
uReStrParser.mly with ocamllex and ocamlyacc (Debian's ocaml-nox); run it in this folder."""
import os, re, shutil, subprocess, tempfile

def strings(ml, names):
    """The bytes of the OCaml string literals bound to names (let x = "..." or field x = "...")."""
    res = {}
    for n in names:
        m = re.search(r'\b' + re.escape(n) + r'\s*=\s*\n?\s*"((?:[^"\\]|\\.|\\\n)*)"', ml)
        s, out, i = m.group(1), bytearray(), 0
        while i < len(s):
            if s[i] == '\\':
                c = s[i + 1]
                if c == '\n':
                    i += 2
                    while i < len(s) and s[i] in ' \t':
                        i += 1
                    continue
                if c.isdigit():
                    out.append(int(s[i + 1:i + 4])); i += 4; continue
                out.append({'n': 10, 't': 9, 'r': 13, 'b': 8}.get(c, ord(c))); i += 2; continue
            out.append(ord(s[i])); i += 1
        res[n] = bytes(out)
    return res

def lit(b):
    return '"' + ''.join(chr(x) if 32 <= x < 127 and x not in (34, 92) else '\\%03d' % x for x in b) + '"'

def ints(ml, name):
    body = re.search(r'let ' + name + r' = \[\|(.*?)\|\]', ml, re.S).group(1)
    return [int(x) for x in re.findall(r'-?\d+', re.sub(r'\(\*.*?\*\)', '', body))]

here = os.path.dirname(os.path.abspath(__file__))
tmp = tempfile.mkdtemp()
for f in ('uReStrLexer.mll', 'uReStrParser.mly'):
    shutil.copy(os.path.join(here, f), tmp)
subprocess.run(['ocamllex', '-q', 'uReStrLexer.mll'], cwd=tmp, check=True)
subprocess.run(['ocamlyacc', 'uReStrParser.mly'], cwd=tmp, check=True)
lex = open(os.path.join(tmp, 'uReStrLexer.ml'), encoding='latin-1').read()
names = ['lex_base', 'lex_backtrk', 'lex_default', 'lex_trans', 'lex_check', 'lex_base_code',
         'lex_backtrk_code', 'lex_default_code', 'lex_trans_code', 'lex_check_code', 'lex_code']
t = strings(lex, ['Lexing.' + n for n in names])
with open(os.path.join(here, 'UReStrLexer.constants'), 'w') as out:
    out.write('# made by tables.py from uReStrLexer.mll\n# 0 the prefix of a code in hexadecimal\n"0x"\n')
    out.write('# 1 the lexer tables (Lexing.lex_tables)\n(0\n')
    for n in names:
        out.write('  %s  # %s\n' % (lit(t['Lexing.' + n]), n))
    out.write(')\n')
yacc = open(os.path.join(tmp, 'uReStrParser.ml'), encoding='latin-1').read()
tabs = ['yylhs', 'yylen', 'yydefred', 'yydgoto', 'yysindex', 'yyrindex', 'yygindex']
t = strings(yacc, tabs + ['yytable', 'yycheck', 'yynames_const', 'yynames_block'])
size = int(re.search(r'let yytablesize = (\d+)', yacc).group(1))
with open(os.path.join(here, 'UReStrParser.constants'), 'w') as out:
    out.write('# made by tables.py from uReStrParser.mly\n')
    out.write('# 0 the parser tables (Parsing.parse_tables); entry fills actions (field 0) and\n')
    out.write('# error_function (field 13)\n(0\n  0  # actions\n')
    for n in ('yytransl_const', 'yytransl_block'):
        out.write('  (0 %s)  # %s\n' % (' '.join(map(str, ints(yacc, n))), n))
    for n in tabs:
        out.write('  %s  # %s\n' % (lit(t[n]), n))
    out.write('  %d  # tablesize\n  %s  # table\n  %s  # check\n  0  # error_function\n' % (size, lit(t['yytable']), lit(t['yycheck'])))
    out.write('  %s  # names_const\n  %s  # names_block\n)\n' % (lit(t['yynames_const']), lit(t['yynames_block'])))
shutil.rmtree(tmp)
