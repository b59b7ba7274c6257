/*
 * The part of ECMAScript that a script step is written in, as MablscriptInterpreter reads it: one
 * line holds expression statements made of calls, member chains, identifiers, literals, arrays
 * and objects. Written for this library from what its visitor calls.
 */
grammar ECMAScript;

sourceElements
    : expressionStatement* EOF
    ;

expressionStatement
    : expressionSequence eos
    ;

expressionSequence
    : singleExpression (',' singleExpression)*
    ;

singleExpression
    : singleExpression '[' expressionSequence ']'   # MemberIndexExpression
    | singleExpression '.' identifierName           # MemberDotExpression
    | singleExpression arguments                    # ArgumentsExpression
    | Identifier                                    # IdentifierExpression
    | literal                                       # LiteralExpression
    | arrayLiteral                                  # ArrayLiteralExpression
    | objectLiteral                                 # ObjectLiteralExpression
    ;

arguments
    : '(' argumentList? ')'
    ;

argumentList
    : singleExpression (',' singleExpression)*
    ;

arrayLiteral
    : '[' elementList? ']'
    ;

elementList
    : singleExpression (',' singleExpression)*
    ;

objectLiteral
    : '{' propertyNameAndValueList? '}'
    ;

propertyNameAndValueList
    : propertyAssignment (',' propertyAssignment)*
    ;

propertyAssignment
    : propertyName ':' singleExpression             # PropertyExpressionAssignment
    ;

propertyName
    : identifierName
    | StringLiteral
    ;

identifierName
    : Identifier
    | reservedWord
    ;

reservedWord
    : NullLiteral
    | BooleanLiteral
    ;

// null is a literal here only so that the visitor can refuse it
literal
    : NullLiteral
    | BooleanLiteral
    | StringLiteral
    | numericLiteral
    ;

numericLiteral
    : DecimalLiteral
    ;

eos
    : ';'
    | EOF
    ;

OpenBracket  : '[';
CloseBracket : ']';
OpenParen    : '(';
CloseParen   : ')';
OpenBrace    : '{';
CloseBrace   : '}';
Comma        : ',';
Colon        : ':';
Dot          : '.';
SemiColon    : ';';

NullLiteral    : 'null';
BooleanLiteral : 'true' | 'false';

// the sign is part of the number: a negative number token prints as "-1"
DecimalLiteral
    : '-'? ([0-9]+ ('.' [0-9]*)? | '.' [0-9]+) ([eE] [+-]? [0-9]+)?
    ;

Identifier
    : [\p{L}_$] [\p{L}\p{N}_$]*
    ;

StringLiteral
    : '"' (~["\\\r\n] | EscapeSequence)* '"'
    | '\'' (~['\\\r\n] | EscapeSequence)* '\''
    ;

WhiteSpaces       : [ \t\r\n\u000B\u000C\u00A0\u2028\u2029\uFEFF]+ -> channel(HIDDEN);
MultiLineComment  : '/*' .*? '*/' -> channel(HIDDEN);
SingleLineComment : '//' ~[\r\n\u2028\u2029]* -> channel(HIDDEN);

// any other character reaches the parser, which reports it as a syntax error
UnexpectedCharacter : . ;

// the escapes that StringEscapeUtils.unescapeEcmaScript undoes
fragment EscapeSequence
    : '\\' (["'\\/bfnrt] | [0-7] [0-7]? [0-7]? | 'u'+ HexDigit HexDigit HexDigit HexDigit)
    ;

fragment HexDigit : [0-9a-fA-F];
