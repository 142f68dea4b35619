/*
 * Inserts a batch of BoardGameCollection rows in one transaction through the DAO's adapter.
 * setTransactionSuccessful is reached only if insert does not throw, so endTransaction in finally
 * either commits every element or rolls all of them back.
 */
package se.rennomex.boardgamehub.db.collection;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class BoardGameCollectionInsertCallable implements Callable<Unit> {
  public final BoardGameCollectionDao_Impl dao;
  public final BoardGameCollection[] elements;

  public BoardGameCollectionInsertCallable(BoardGameCollectionDao_Impl dao, BoardGameCollection[] elements) {
    this.dao = dao;
    this.elements = elements;
  }

  @Override
  public Unit call() throws Exception {
    dao.__db.beginTransaction();
    try {
      dao.__insertionAdapterOfBoardGameCollection.insert(elements);
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
