(* The lexer of UReStr's regular expressions; `ocamllex uReStrLexer.mll` makes the tables that
   UReStrLexer.constants holds as its constant 1 (see tables.py). The rule order gives the action
   numbers that UReStrLexer.java's token function switches on. *)
{
open UReStrParser
}

let digits = ['0'-'9']+
let hex = ['0'-'9' 'a'-'f' 'A'-'F']
let utf8 = ['\192'-'\253'] ['\128'-'\191']*

rule token = parse
    "\\|" { ALT }                       (* 0 *)
  | "\\(" { LPAREN }                    (* 1 *)
  | "\\)" { RPAREN }                    (* 2 *)
  | '*' { STAR }                        (* 3 *)
  | '+' { PLUS }                        (* 4 *)
  | '?' { QUESTION }                    (* 5 *)
  | '.' { DOT }                         (* 6 *)
  | '^' { BOL }                         (* 7 *)
  | '$' { EOL }                         (* 8 *)
  | "\\`" { BOS }                       (* 9 *)
  | "\\'" { EOS }                       (* 10 *)
  | '[' { LBRACKET }                    (* 11 *)
  | ']' { RBRACKET }                    (* 12 *)
  | "[^" { NEGBRACKET }                 (* 13 *)
  | "\\{" digits (',' digits?)? "\\}"  (* 14: \{n\}, \{n,\}, \{n,m\} *)
      { let s = Lexing.lexeme lexbuf in
        try
          let c = String.index s ',' in
          let n = int_of_string (String.sub s 2 (c - 2)) in
          let amount = String.length s - c - 3 in
          if amount <= 0 then REPN (n, None, s)
          else REPN (n, Some (int_of_string (String.sub s (c + 1) amount)), s)
        with Not_found ->
          let n = int_of_string (String.sub s 2 (String.length s - 4)) in
          REPN (n, Some n, s) }
  | "[:" { LPROP }                      (* 15 *)
  | ":]" { RPROP }                      (* 16 *)
  | "&&" { INTER }                      (* 17 *)
  | "--" { DIFF }                       (* 18 *)
  | '-' { MINUS }                       (* 19 *)
  | "\\(?:" { SHY }                     (* 20 *)
  | "\\u" hex hex hex hex               (* 21: a character by its code *)
      { let s = Lexing.lexeme lexbuf in
        UCHAR (UChar.chr_of_uint (int_of_string ("0x" ^ String.sub s 2 (String.length s - 2)))) }
  | ['\000'-'\127']                     (* 22: an ASCII character *)
      { CHAR (Lexing.lexeme lexbuf).[0] }
  | "\\c" (['\000'-'\127'] | utf8)      (* 23: \c then any character, taken as it is *)
      { let s = Lexing.lexeme lexbuf in UTF8.validate s; UCHAR (UTF8.look s 2) }
  | ['\128'-'\191' '\254' '\255']       (* 24: a byte that starts no character, as Latin-1 *)
      { CHAR (Lexing.lexeme lexbuf).[0] }
  | utf8                                (* 25: a non-ASCII character *)
      { let s = Lexing.lexeme lexbuf in UTF8.validate s; UCHAR (UTF8.look s 0) }
  | eof { EOF }                         (* 26 *)
