/*
 * Builds the app's object graph from one application Context: a shared HTTP client and the two web
 * services built on it, a Room database with its DAOs, the repositories over them, and seven
 * ViewModels. The constructor links Dagger providers so that each one receives the providers of
 * its dependencies. The fields must therefore be assigned in dependency order, because a provider
 * that is read before it is assigned is still null when it is passed on. The database, DAOs, Room
 * repositories, FinderRepository, ImportCollectionRepository and the view-model factory are
 * wrapped in DoubleCheck. The network pieces and the other repositories are wrapped in
 * SingleCheck, and ViewModel factories are left unwrapped. The seven ViewModel providers are
 * collected into a class-keyed map, and appViewModelFactory() hands out the single
 * AppViewModelFactory that holds that map.
 */
package se.rennomex.boardgamehub.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import se.rennomex.boardgamehub.db.BoardGameDatabase;
import se.rennomex.boardgamehub.db.boardgame.BoardGameDao;
import se.rennomex.boardgamehub.db.boardgame.BoardGameRepository;
import se.rennomex.boardgamehub.db.boardgamemeta.BoardGamePropertyDao;
import se.rennomex.boardgamehub.db.boardgamemeta.BoardGamePropertyRepository;
import se.rennomex.boardgamehub.db.collection.BoardGameCollectionDao;
import se.rennomex.boardgamehub.db.collection.BoardGameCollectionRepository;
import se.rennomex.boardgamehub.db.favorite.FavoriteItemDao;
import se.rennomex.boardgamehub.db.favorite.FavoriteItemRepository;
import se.rennomex.boardgamehub.db.suggestion.SuggestionDao;
import se.rennomex.boardgamehub.db.suggestion.SuggestionRepository;
import se.rennomex.boardgamehub.repository.BoardGameGeekService;
import se.rennomex.boardgamehub.repository.FinderRepository;
import se.rennomex.boardgamehub.repository.FinderRepository_Factory;
import se.rennomex.boardgamehub.repository.ImportCollectionRepository;
import se.rennomex.boardgamehub.repository.ImportCollectionRepository_Factory;
import se.rennomex.boardgamehub.repository.MockedRepository;
import se.rennomex.boardgamehub.repository.MockedRepository_Factory;
import se.rennomex.boardgamehub.repository.PropertyRepository;
import se.rennomex.boardgamehub.repository.PropertyRepository_Factory;
import se.rennomex.boardgamehub.repository.TopGamesRepository;
import se.rennomex.boardgamehub.repository.TopGamesRepository_Factory;
import se.rennomex.boardgamehub.repository.YouTubeRepository;
import se.rennomex.boardgamehub.repository.YouTubeRepository_Factory;
import se.rennomex.boardgamehub.repository.YouTubeService;
import se.rennomex.boardgamehub.ui.details.DetailsViewModel;
import se.rennomex.boardgamehub.ui.details.DetailsViewModel_Factory;
import se.rennomex.boardgamehub.ui.details.PropertyViewModel;
import se.rennomex.boardgamehub.ui.details.PropertyViewModel_Factory;
import se.rennomex.boardgamehub.ui.family.BoardGameFamilyViewModel;
import se.rennomex.boardgamehub.ui.family.BoardGameFamilyViewModel_Factory;
import se.rennomex.boardgamehub.ui.feed.FeedViewModel;
import se.rennomex.boardgamehub.ui.feed.FeedViewModel_Factory;
import se.rennomex.boardgamehub.ui.list.BoardGameListViewModel;
import se.rennomex.boardgamehub.ui.list.BoardGameListViewModel_Factory;
import se.rennomex.boardgamehub.ui.main.AppViewModelFactory;
import se.rennomex.boardgamehub.ui.main.AppViewModelFactory_Factory;
import se.rennomex.boardgamehub.ui.main.MainActivityViewModel;
import se.rennomex.boardgamehub.ui.main.MainActivityViewModel_Factory;
import se.rennomex.boardgamehub.ui.settings.SettingsViewModel;
import se.rennomex.boardgamehub.ui.settings.SettingsViewModel_Factory;
import se.rennomex.boardgamehub.ui.video.VideoPlayerActivity;

/**
 * The provider fields are public and mutable, so code outside this class can read or replace them;
 * a replacement made after construction does not reach providers that already captured the old
 * one.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * InstanceFactory hands back the exact Context given to the constructor on every get(), so all
   * consumers share that one object.
   */
  public Provider<Context> applicationContextProvider;

  public Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  public Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Despite its name, this field holds the BoardGameGeekService that FinderRepository and
   * PropertyRepository use.
   */
  public Provider<BoardGameGeekService> provideFinderServiceProvider;

  public Provider<BoardGameDatabase> providesBoardGameDatabaseProvider;

  public Provider<BoardGameDao> providesBoardGameDao$app_releaseProvider;

  public Provider<BoardGameRepository> providesBoardGameRepository$app_releaseProvider;

  public Provider<FavoriteItemDao> providesFavoriteItemDao$app_releaseProvider;

  public Provider<FavoriteItemRepository> providesFavoriteItemRepository$app_releaseProvider;

  public Provider<FinderRepository> finderRepositoryProvider;

  public Provider<SuggestionDao> providesSuggestionDao$app_releaseProvider;

  public Provider<SuggestionRepository> providesSuggestionRepository$app_releaseProvider;

  public Provider<BoardGameCollectionDao> providesBoardGameCollectionDao$app_releaseProvider;

  public Provider<BoardGameCollectionRepository>
      providesBoardGameCollectionRepository$app_releaseProvider;

  public Provider<ImportCollectionRepository> importCollectionRepositoryProvider;

  public Provider<MainActivityViewModel> mainActivityViewModelProvider;

  public Provider<MockedRepository> mockedRepositoryProvider;

  public Provider<TopGamesRepository> topGamesRepositoryProvider;

  public Provider<YouTubeService> provideYouTubeServiceProvider;

  public Provider<YouTubeRepository> youTubeRepositoryProvider;

  public Provider<FeedViewModel> feedViewModelProvider;

  public Provider<DetailsViewModel> detailsViewModelProvider;

  public Provider<SettingsViewModel> settingsViewModelProvider;

  public Provider<BoardGameListViewModel> boardGameListViewModelProvider;

  public Provider<BoardGamePropertyDao> providesPropertyDao$app_releaseProvider;

  public Provider<BoardGamePropertyRepository>
      providesBoardGamePropertyRepository$app_releaseProvider;

  public Provider<PropertyRepository> propertyRepositoryProvider;

  public Provider<PropertyViewModel> propertyViewModelProvider;

  public Provider<BoardGameFamilyViewModel> boardGameFamilyViewModelProvider;

  /**
   * The map holds Provider<ViewModel> values, not ViewModel instances, so entries are built only
   * when the factory asks for one.
   */
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  public Provider<AppViewModelFactory> appViewModelFactoryProvider;

  /**
   * The unchecked suppression covers the raw MapProviderFactory.Builder used below. The context
   * must be non-null: checkNotNull throws a NullPointerException before any provider is created.
   */
  @SuppressWarnings("unchecked")
  public DaggerApplicationComponent(Context context) {
    Preconditions.checkNotNull(context, "instance cannot be null");

    this.applicationContextProvider = InstanceFactory.create(context);

    // The interceptor factory takes no inputs. SingleCheck caches the first result, but it takes
    // no lock, so threads racing on the first get() may each run the factory.
    this.provideHttpLoggingInterceptorProvider = SingleCheck.provider(NetworkModule_ProvideHttpLoggingInterceptorFactory.INSTANCE);

    // The client reads both the context provider and the interceptor provider, so both must
    // already be assigned here.
    this.provideOkHttpClientProvider =
        SingleCheck.provider(new NetworkModule_ProvideOkHttpClientFactory(applicationContextProvider, provideHttpLoggingInterceptorProvider));

    // The service gets the cached OkHttp client, so it shares that client's interceptor and
    // connection settings.
    this.provideFinderServiceProvider =
        SingleCheck.provider(new NetworkModule_ProvideFinderServiceFactory(provideOkHttpClientProvider));

    // DoubleCheck locks on first get(), so every thread receives one database instance. Each DAO
    // provider below takes this provider, so all DAOs come from the same database.
    this.providesBoardGameDatabaseProvider =
        DoubleCheck.provider(new RoomModule_ProvidesBoardGameDatabaseFactory(applicationContextProvider));

    // The repository on the next line wraps this DAO, so its provider has to be assigned first.
    this.providesBoardGameDao$app_releaseProvider =
        DoubleCheck.provider(new RoomModule_ProvidesBoardGameDao$app_releaseFactory(providesBoardGameDatabaseProvider));

    this.providesBoardGameRepository$app_releaseProvider =
        DoubleCheck.provider(new RoomModule_ProvidesBoardGameRepository$app_releaseFactory(providesBoardGameDao$app_releaseProvider));

    this.providesFavoriteItemDao$app_releaseProvider =
        DoubleCheck.provider(new RoomModule_ProvidesFavoriteItemDao$app_releaseFactory(providesBoardGameDatabaseProvider));

    this.providesFavoriteItemRepository$app_releaseProvider =
        DoubleCheck.provider(new RoomModule_ProvidesFavoriteItemRepository$app_releaseFactory(providesFavoriteItemDao$app_releaseProvider));

    // FinderRepository combines the network service with the board-game and favorite repositories.
    // All three providers are assigned above, and the DoubleCheck wrapper makes the view models
    // and ImportCollectionRepository share one instance.
    this.finderRepositoryProvider =
        DoubleCheck.provider(new FinderRepository_Factory(provideFinderServiceProvider, providesBoardGameRepository$app_releaseProvider, providesFavoriteItemRepository$app_releaseProvider));

    this.providesSuggestionDao$app_releaseProvider =
        DoubleCheck.provider(new RoomModule_ProvidesSuggestionDao$app_releaseFactory(providesBoardGameDatabaseProvider));

    this.providesSuggestionRepository$app_releaseProvider =
        DoubleCheck.provider(new RoomModule_ProvidesSuggestionRepository$app_releaseFactory(providesSuggestionDao$app_releaseProvider));

    this.providesBoardGameCollectionDao$app_releaseProvider =
        DoubleCheck.provider(new RoomModule_ProvidesBoardGameCollectionDao$app_releaseFactory(providesBoardGameDatabaseProvider));

    this.providesBoardGameCollectionRepository$app_releaseProvider =
        DoubleCheck.provider(new RoomModule_ProvidesBoardGameCollectionRepository$app_releaseFactory(providesBoardGameCollectionDao$app_releaseProvider));

    // Passing finderRepositoryProvider, not a new factory, means an import works on the same
    // FinderRepository instance that the view models see.
    this.importCollectionRepositoryProvider =
        DoubleCheck.provider(new ImportCollectionRepository_Factory(finderRepositoryProvider, providesFavoriteItemRepository$app_releaseProvider, providesBoardGameCollectionRepository$app_releaseProvider));

    // ViewModel factories are not wrapped, so each get() builds a new MainActivityViewModel, while
    // the five repositories it receives are the cached shared instances.
    this.mainActivityViewModelProvider =
        new MainActivityViewModel_Factory(finderRepositoryProvider, providesBoardGameRepository$app_releaseProvider, providesSuggestionRepository$app_releaseProvider, providesFavoriteItemRepository$app_releaseProvider, importCollectionRepositoryProvider);

    // MockedRepository depends only on the context. Four of the seven ViewModels below take it.
    this.mockedRepositoryProvider = SingleCheck.provider(new MockedRepository_Factory(applicationContextProvider));

    this.topGamesRepositoryProvider = SingleCheck.provider(new TopGamesRepository_Factory(finderRepositoryProvider));

    // The YouTube service reuses the cached OkHttp client, so both web services share one client
    // instead of building two.
    this.provideYouTubeServiceProvider =
        SingleCheck.provider(new NetworkModule_ProvideYouTubeServiceFactory(provideOkHttpClientProvider));

    this.youTubeRepositoryProvider =
        SingleCheck.provider(new YouTubeRepository_Factory(provideYouTubeServiceProvider));

    // FeedViewModel takes five providers, each assigned above; the YouTube pair must come before
    // it for the same reason.
    this.feedViewModelProvider =
        new FeedViewModel_Factory(mockedRepositoryProvider, finderRepositoryProvider, topGamesRepositoryProvider, youTubeRepositoryProvider, providesBoardGameRepository$app_releaseProvider);

    this.detailsViewModelProvider =
        new DetailsViewModel_Factory(mockedRepositoryProvider, finderRepositoryProvider, providesBoardGameRepository$app_releaseProvider, youTubeRepositoryProvider, providesFavoriteItemRepository$app_releaseProvider);

    this.settingsViewModelProvider =
        new SettingsViewModel_Factory(providesBoardGameRepository$app_releaseProvider, providesSuggestionRepository$app_releaseProvider);

    this.boardGameListViewModelProvider =
        new BoardGameListViewModel_Factory(mockedRepositoryProvider, finderRepositoryProvider, providesBoardGameRepository$app_releaseProvider);

    // The property DAO is assigned late but before its two consumers. It comes from the same
    // shared database as the other DAOs.
    this.providesPropertyDao$app_releaseProvider =
        DoubleCheck.provider(new RoomModule_ProvidesPropertyDao$app_releaseFactory(providesBoardGameDatabaseProvider));

    this.providesBoardGamePropertyRepository$app_releaseProvider =
        DoubleCheck.provider(new RoomModule_ProvidesBoardGamePropertyRepository$app_releaseFactory(providesPropertyDao$app_releaseProvider));

    // PropertyRepository receives both the property DAO and the BoardGamePropertyRepository built
    // from that same DAO, so both paths reach one DAO instance.
    this.propertyRepositoryProvider =
        SingleCheck.provider(new PropertyRepository_Factory(provideFinderServiceProvider, providesPropertyDao$app_releaseProvider, providesBoardGamePropertyRepository$app_releaseProvider));

    this.propertyViewModelProvider =
        new PropertyViewModel_Factory(mockedRepositoryProvider, propertyRepositoryProvider);

    this.boardGameFamilyViewModelProvider =
        new BoardGameFamilyViewModel_Factory(mockedRepositoryProvider, finderRepositoryProvider);

    // The capacity of 7 matches the seven put calls below. Each key and provider is checked for
    // null, and a null throws a NullPointerException naming "key" or "provider".
    MapProviderFactory.Builder builder = MapProviderFactory.builder(7);
    Preconditions.checkNotNull(MainActivityViewModel.class, "key");
    Preconditions.checkNotNull(mainActivityViewModelProvider, "provider");
    // The class literal is the lookup key, so the factory can only create ViewModel types
    // registered in this block; a new ViewModel needs its own put here.
    builder.put(MainActivityViewModel.class, mainActivityViewModelProvider);
    Preconditions.checkNotNull(FeedViewModel.class, "key");
    Preconditions.checkNotNull(feedViewModelProvider, "provider");
    builder.put(FeedViewModel.class, feedViewModelProvider);
    Preconditions.checkNotNull(DetailsViewModel.class, "key");
    Preconditions.checkNotNull(detailsViewModelProvider, "provider");
    builder.put(DetailsViewModel.class, detailsViewModelProvider);
    Preconditions.checkNotNull(SettingsViewModel.class, "key");
    Preconditions.checkNotNull(settingsViewModelProvider, "provider");
    builder.put(SettingsViewModel.class, settingsViewModelProvider);
    Preconditions.checkNotNull(BoardGameListViewModel.class, "key");
    Preconditions.checkNotNull(boardGameListViewModelProvider, "provider");
    builder.put(BoardGameListViewModel.class, boardGameListViewModelProvider);
    Preconditions.checkNotNull(PropertyViewModel.class, "key");
    Preconditions.checkNotNull(propertyViewModelProvider, "provider");
    builder.put(PropertyViewModel.class, propertyViewModelProvider);
    Preconditions.checkNotNull(BoardGameFamilyViewModel.class, "key");
    Preconditions.checkNotNull(boardGameFamilyViewModelProvider, "provider");
    builder.put(BoardGameFamilyViewModel.class, boardGameFamilyViewModelProvider);

    // build() fixes the map contents. The resulting provider returns the same map of providers
    // every time, and individual ViewModels are built lazily through it.
    this.mapOfClassOfAndProviderOfViewModelProvider = builder.build();

    // DoubleCheck keeps one AppViewModelFactory for the component's lifetime, so every caller
    // shares the same map-backed factory.
    this.appViewModelFactoryProvider =
        DoubleCheck.provider(new AppViewModelFactory_Factory(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(VideoPlayerActivity activity) {
  }

  /**
   * The first call constructs the factory under DoubleCheck's lock, and later calls return the
   * cached instance.
   */
  @Override
  public AppViewModelFactory appViewModelFactory() {
    return appViewModelFactoryProvider.get();
  }
}
