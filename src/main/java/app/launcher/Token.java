package app.launcher;

public class Token {
}
