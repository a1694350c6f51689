// Stand-in for Brigadier's StringReader: command input with a cursor.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string, int cursor) {
		this.string = string;
		this.cursor = cursor;
	}

	public int getCursor() {
		return cursor;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public String readUnquotedString() {
		int start = cursor;
		// Brigadier allows only ASCII letters, digits and _-.+ here; this stub also takes '@' and
		// non-ASCII letters.
		while (canRead() && (Character.isLetterOrDigit(peek()) || "_-.+@".indexOf(peek()) >= 0))
			cursor++;
		return string.substring(start, cursor);
	}

	public double readDouble() throws CommandSyntaxException {
		int start = cursor;
		while (canRead() && (Character.isDigit(peek()) || peek() == '.' || peek() == '-'))
			cursor++;
		try {
			return Double.parseDouble(string.substring(start, cursor));
		} catch (NumberFormatException e) {
			cursor = start;
			throw new CommandSyntaxException("Expected double");
		}
	}
}
