/*
 * Writes a batch of BoardGameProperty rows atomically. It begins a transaction, inserts every
 * element through the DAO's adapter, and marks the transaction successful. endTransaction in
 * finally commits only if insert returned without throwing, and rolls back otherwise.
 */
package se.rennomex.boardgamehub.db.boardgamemeta;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class BoardGamePropertyInsertCallable implements Callable<Unit> {
  public final BoardGamePropertyDao_Impl dao;
  public final BoardGameProperty[] elements;

  public BoardGamePropertyInsertCallable(BoardGamePropertyDao_Impl dao, BoardGameProperty[] elements) {
    this.dao = dao;
    this.elements = elements;
  }

  @Override
  public Unit call() throws Exception {
    dao.__db.beginTransaction();
    try {
      dao.__insertionAdapterOfBoardGameProperty.insert(elements);
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
