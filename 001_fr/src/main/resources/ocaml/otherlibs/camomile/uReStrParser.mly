/* The grammar of UReStr's regular expressions; `ocamlyacc uReStrParser.mly` makes the tables that
   UReStrParser.constants holds (see tables.py). The semantic actions, numbered as the rules
   below (rule 0 is the parser's own), are written in Java in UReStrParser.java; the OCaml here
   says what they do. The tree is UReStr's: `String, `Seq, `Alt, `Rep, `Repn, `Group, `After,
   `Before, `OneChar, `Epsilon, `BoS, `EoS and `SetNotation of a set expression (`Set, `Union,
   `Intr, `Diff, `Compl, `Property). */
%{
let newline = `String [UChar.chr_of_uint 10]
%}
%token ALT LPAREN RPAREN STAR PLUS QUESTION DOT BOL EOL BOS EOS LBRACKET LPROP RPROP INTER DIFF
%token MINUS SHY RBRACKET NEGBRACKET EOF
%token <UChar.t> UCHAR
%token <char> CHAR
%token <int * int option * string> REPN
%start start
%type <UReStrParserType.regexp> start
%%
start:
    regexp EOF { $1 }                                 /* 1 */
;
regexp:
    seq { $1 }                                        /* 2 */
  | regexp ALT seq { `Alt ($1, $3) }                  /* 3 */
;
seq:
    /* empty */ { `Epsilon }                          /* 4 */
  | seq1 { $1 }                                       /* 5 */
;
seq1:
    rep { $1 }                                        /* 6 */
  | seq1 rep                                          /* 7 */
      { match $1, $2 with
          `String l1, `String l2 -> `String (l1 @ l2)
        | r1, r2 -> `Seq (r1, r2) }
;
rep:
    atom { $1 }                                       /* 8 */
  | rep STAR { `Rep $1 }                              /* 9 */
  | rep PLUS { `Repn ($1, 1, None) }                  /* 10 */
  | rep QUESTION { `Repn ($1, 0, Some 1) }            /* 11 */
  | rep REPN { let (n, m, _) = $2 in `Repn ($1, n, m) }   /* 12 */
;
atom:
    chr { `String [$1] }                              /* 13 */
  | DOT { `OneChar }                                  /* 14 */
  | BOL { `After (`Alt (`BoS, newline)) }             /* 15: after the start or a newline */
  | EOL { `Before (`Alt (`EoS, newline)) }            /* 16: before the end or a newline */
  | BOS { `BoS }                                      /* 17 */
  | EOS { `EoS }                                      /* 18 */
  | LPAREN regexp RPAREN { `Group $2 }                /* 19 */
  | SHY regexp RPAREN { $2 }                          /* 20 */
  | set { `SetNotation $1 }                           /* 21 */
  | LPROP name RPROP { `SetNotation (`Property $2) }  /* 22 */
  | RBRACKET { `String [UChar.of_char ']'] }          /* 23 */
  | MINUS { `String [UChar.of_char '-'] }             /* 24 */
  | RPROP { `String [UChar.of_char ':'; UChar.of_char ']'] }   /* 25 */
  | INTER { `String [UChar.of_char '&'; UChar.of_char '&'] }   /* 26 */
  | DIFF { `String [UChar.of_char '-'; UChar.of_char '-'] }    /* 27 */
;
set:
    LBRACKET setexpr RBRACKET { $2 }                  /* 28 */
  | NEGBRACKET setexpr RBRACKET { `Compl $2 }         /* 29 */
;
setexpr:
    items { $1 }                                      /* 30 */
  | setexpr INTER items { `Intr ($1, $3) }            /* 31 */
  | setexpr DIFF items { `Diff ($1, $3) }             /* 32 */
;
items:
    item { $1 }                                       /* 33 */
  | items item { `Union ($1, $2) }                    /* 34 */
;
item:
    setchr { `Set (USet.singleton $1) }               /* 35 */
  | setchr MINUS setchr { `Set (USet.range $1 $3) }   /* 36 */
  | LPROP name RPROP { `Property $2 }                 /* 37 */
  | set { $1 }                                        /* 38 */
;
setchr:
    chr { $1 }                                        /* 39 */
  | STAR { UChar.of_char '*' }                        /* 40 */
  | PLUS { UChar.of_char '+' }                        /* 41 */
  | QUESTION { UChar.of_char '?' }                    /* 42 */
  | DOT { UChar.of_char '.' }                         /* 43 */
  | BOL { UChar.of_char '^' }                         /* 44 */
  | EOL { UChar.of_char '$' }                         /* 45 */
;
name:
    CHAR { String.make 1 $1 }                         /* 46 */
  | name CHAR { $1 ^ String.make 1 $2 }               /* 47 */
;
chr:
    UCHAR { $1 }                                      /* 48 */
  | CHAR { UChar.of_char $1 }                         /* 49 */
;
